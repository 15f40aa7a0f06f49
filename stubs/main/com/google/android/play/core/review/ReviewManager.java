// Stand-in for the Google Play in-app review API (com.google.android.play:review), which is not
// served by the project's registries: ReviewManager with the two members StoreRatingManager calls.
package com.google.android.play.core.review;

import android.app.Activity;

import com.google.android.gms.tasks.Task;

public interface ReviewManager {

    Task<ReviewInfo> requestReviewFlow();

    Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo);
}
