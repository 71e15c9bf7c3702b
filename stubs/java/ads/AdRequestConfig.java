// Stand-in for the Google Mobile Ads SDK's RequestConfiguration.
package ads;

import java.util.List;

public class AdRequestConfig {
    public AdRequestConfig(List<String> testDeviceIds) {
    }
}
