package app.simcard;

/** Class for a list element containing a sim info data. */
public final class SimInfoItem {
  public SimInfoItem parent;
  public String title;
  /**
   * Drawable resource id shown beside the title in SimCardAdapter.
   */
  public int imageRes;
  public String[] details;
  public String summary;
}
