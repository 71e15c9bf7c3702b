// Stand-in for the bundle of results that dead CombinedResultTask builds.
package app.support;

import org.json.JSONObject;

public final class ResultBundle {
    public final PrimaryResult primary;
    public final JSONObject json;
    public final SecondaryResult secondary;

    public ResultBundle(PrimaryResult primary, JSONObject json, SecondaryResult secondary) {
        this.primary = primary;
        this.json = json;
        this.secondary = secondary;
    }
}
