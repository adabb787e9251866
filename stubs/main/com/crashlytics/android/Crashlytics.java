// Stand-in for Crashlytics (com.crashlytics.android), which is not served any more: an empty kit for
// the Fabric stand-in; it reports nothing.
package com.crashlytics.android;

public class Crashlytics {
}
