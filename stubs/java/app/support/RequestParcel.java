// Stand-in for the Play-services request parcel that dead ModelSetFactory hands on.
package app.support;

public interface RequestParcel {
}
