// Stand-in for at.privatra.sdk.bluecodesdk.public_.views.privatra.BCUiPrivatraFragment (the
// bluecode/Privatra wallet UI SDK, not served by any registry). Written from its caller,
// PrivatraFragmentKotlin, which places it in its R.id.privatra container. The wallet's screens are
// not rebuilt: the fragment says so.
package at.privatra.sdk.bluecodesdk.public_.views.privatra;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * The wallet screen: here a notice that the wallet is not available.
 */
public class BCUiPrivatraFragment extends Fragment {

    public static BCUiPrivatraFragment createInstance() {
        return new BCUiPrivatraFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView notice = new TextView(inflater.getContext());
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        notice.setPadding(padding, padding, padding, padding);
        notice.setGravity(Gravity.CENTER);
        notice.setText("Wallet stand-in: the bluecode wallet is not available in this build.");
        return notice;
    }
}
