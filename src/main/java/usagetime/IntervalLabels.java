package usagetime;

/**
 * Names of the range types: 1 TODAY, 2 YESTERDAY, 3 WEEK, 4 MONTH, 5 YEAR; other values TODAY.
 */
public final class IntervalLabels {
    public static String labelFor(int rangeType) {
        switch (rangeType) {
            case 2:
                return "YESTERDAY";
            case 3:
                return "WEEK";
            case 4:
                return "MONTH";
            case 5:
                return "YEAR";
            default:
                return "TODAY";
        }
    }
}
