// Stand-in for the Google Play in-app review API (com.google.android.play:review): the opaque
// ticket requestReviewFlow hands to launchReviewFlow.
package com.google.android.play.core.review;

public class ReviewInfo {

    ReviewInfo() {
    }
}
