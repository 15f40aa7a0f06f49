/*
 * Base fragment that hides or shows the host activity's support action bar and system bars. It
 * uses the window insets controller on Android R and later, and the fullscreen window flag on
 * older versions. Both methods act only when the activity is the task root. Any exception, such as
 * one from a missing action bar or a host that is not an AppCompatActivity, is logged instead of
 * thrown.
 */
package vp.mocca.app.gui.fragments;

import android.os.Build;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.selnera.core.ServiceProvider;

/**
 * A fragment that offers functionalities to easily display full screen in AppCompatActivities.
 */
public class FullScreenFragment extends Fragment
{
	/**
	 * Disables full screen window.
	 */
	protected void disableFullScreen()
	{
		try
		{
			// Do nothing if not task root
			if (!getActivity().isTaskRoot())
			{
				return;
			}

			((AppCompatActivity)getActivity()).getSupportActionBar().show();
			// From R on, both the status and navigation bars are shown again; older versions only
			// clear FLAG_FULLSCREEN.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
			{
				getActivity().getWindow().getDecorView().getWindowInsetsController().show(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
			}
			else
			{
				getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
			}
		}
		catch (Exception ex)
		{
			ServiceProvider.getInstance().getLoggerService().logError("Error disabling full screen", ex.toString());
		}
	}

	/**
	 * Enables full screen window.
	 */
	protected void enableFullScreen()
	{
		try
		{
			// Do nothing if not task root
			if (!getActivity().isTaskRoot())
			{
				return;
			}

			((AppCompatActivity)getActivity()).getSupportActionBar().hide();
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
			{
				final WindowInsetsController insetsController = getActivity().getWindow().getDecorView().getWindowInsetsController();
				// With this behavior, a swipe from the screen edge brings the hidden bars back.
				insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_BARS_BY_SWIPE);
				insetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
			}
			else
			{
				// Using the flag as both value and mask sets only the fullscreen bit and leaves
				// other window flags unchanged.
				getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
			}
		}
		catch (Exception ex)
		{
			ServiceProvider.getInstance().getLoggerService().logError("Error enabling full screen", ex.toString());
		}
	}
}
