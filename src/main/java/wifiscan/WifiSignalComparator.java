package wifiscan;

import java.util.Comparator;

/**
 * Strongest network first; networks of equal strength are ordered by name.
 */
public final class WifiSignalComparator implements Comparator<WifiNetwork> {
    @Override
    public final int compare(WifiNetwork first, WifiNetwork second) {
        int byLevel = Integer.compare(second.level, first.level);
        if (byLevel != 0) {
            return byLevel;
        }
        return first.name.compareToIgnoreCase(second.name);
    }
}
