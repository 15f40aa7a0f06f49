package vp.mocca.app.util.googleplayrating;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.localstorage.ILocalStorageService;

import java.util.concurrent.TimeUnit;

/**
 * Decides when the store's in-app review is asked for. Each app run that reaches Home counts
 * once in LOGIN_COUNT, and the first call stores FIRST_LAUNCH_TIME. Once both minimums of the
 * options are reached the review flow is started and both values start over, so the next request
 * waits for the minimums again. Whether the store shows its dialog is up to the store.
 */
public class StoreRatingManager {

    /**
     * Home is created many times per run; only the first call of a run is counted.
     */
    private static boolean sIsLoginCounted = false;

    public static void showInAppReview(final FragmentActivity activity, Context context, StoreRatingOptions options) {
        try {
            if (activity == null || context == null) {
                return;
            }

            ILocalStorageService localStorageService = ServiceProvider.getInstance().getLocalStorageService();
            long now = System.currentTimeMillis();

            if (localStorageService.getFirstLaunchTime() == 0L) {
                localStorageService.setFirstLaunchTime(now);
            }
            if (!sIsLoginCounted) {
                sIsLoginCounted = true;
                localStorageService.setLoginCount(localStorageService.getLoginCount() + 1);
            }

            // Counting goes on while the options are missing or off.
            if (options == null || !options.isEnabled()) {
                return;
            }

            long daysSinceFirstLaunch = TimeUnit.MILLISECONDS.toDays(now - localStorageService.getFirstLaunchTime());
            if (localStorageService.getLoginCount() < options.getMinimumLoginCount()
                    || daysSinceFirstLaunch < options.getMinimumDaysSinceFirstLaunch()) {
                return;
            }

            localStorageService.setLoginCount(0);
            localStorageService.setFirstLaunchTime(now);

            final ReviewManager reviewManager = ReviewManagerFactory.create(context);
            reviewManager.requestReviewFlow().addOnCompleteListener(new OnCompleteListener<ReviewInfo>() {
                @Override
                public void onComplete(@NonNull Task<ReviewInfo> task) {
                    if (task.isSuccessful() && !activity.isFinishing()) {
                        reviewManager.launchReviewFlow(activity, task.getResult());
                    } else {
                        ServiceProvider.getInstance().getLoggerService().logDebug("In-app review not available");
                    }
                }
            });
        } catch (Exception e) {
            ServiceProvider.getInstance().getLoggerService().logError("Error showing in-app review", e.getMessage());
        }
    }
}
