// Stand-in for the bundle of results that dead CombinedResultTask builds.
package app.support;

import org.json.JSONObject;

public final class ResultBundle {
    public ResultBundle(PrimaryResult primary, JSONObject json, SecondaryResult secondary) {
    }
}
