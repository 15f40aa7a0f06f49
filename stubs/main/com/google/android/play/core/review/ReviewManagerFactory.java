// Stand-in for the Google Play in-app review API (com.google.android.play:review). There is no
// store here: the request always succeeds, and launching shows nothing, only prints a line (the
// real flow also tells the app nothing about whether a dialog was shown or a rating given).
package com.google.android.play.core.review;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ReviewManagerFactory {

    private ReviewManagerFactory() {
    }

    public static ReviewManager create(Context context) {
        return new ReviewManager() {
            @Override
            public Task<ReviewInfo> requestReviewFlow() {
                return Tasks.forResult(new ReviewInfo());
            }

            @Override
            public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
                System.out.println("[store stand-in] in-app review flow launched for " + activity.getClass().getSimpleName());
                return Tasks.forResult(null);
            }
        };
    }
}
