package rangekind;

/**
 * Maps a range type to the kind of time range the usage query covers: 1 today, 2 yesterday,
 * 3 this week, 4 this month, 5 this year. Other values map to 1.
 */
public final class RangeKindMapper {
    public static int toRangeKind(int rangeType) {
        if (rangeType >= 1 && rangeType <= 5) {
            return rangeType;
        }
        return 1;
    }
}
