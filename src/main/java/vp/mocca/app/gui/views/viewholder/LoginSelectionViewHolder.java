/*
 * Holds the widgets of the login selection item. These are a restaurant label, a spinner and its
 * container, a restaurant number field with its TextInputLayout, two account texts, and login,
 * guest login and register buttons. The holder also keeps two text watchers that binding code
 * attaches to the number field. Every widget is looked up once in the constructor, so rebinding a
 * reused holder only changes texts, listeners and watchers.
 */
package vp.mocca.app.gui.views.viewholder;

import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import vp.mocca.app.R;

public class LoginSelectionViewHolder extends RecyclerView.ViewHolder {
    public TextView mTvRestaurantSelection;
    public TextInputLayout mTilRestaurantNumber;
    public EditText mEtRestaurantNumber;
    // The watchers of the last bind, removed before the next bind adds its own.
    public TextWatcher mEnableWatcher;
    /**
     * Kept apart from mEnableWatcher so each can be removed on its own before the next bind adds a
     * new one.
     */
    public TextWatcher mValidationWatcher;
    public TextView mTvAlreadyAccount;
    public TextView mTvNewAccount;
    public Button mBtnLogin;
    public Button mBtnLoginAsGuest;
    public Button mBtnRegister;
    public Spinner mSpinnerRestaurants;
    public View mContainerRestaurantSelection;


    public LoginSelectionViewHolder(View v) {
        super(v);

        mTvRestaurantSelection = (TextView)v.findViewById(R.id.tv_login_selection_view_item_restaurant);
        mTilRestaurantNumber = (TextInputLayout)v.findViewById(R.id.til_login_selection_view_item_restaurantnumber);
        mEtRestaurantNumber = (EditText)v.findViewById(R.id.et_login_selection_view_item_restaurantnumber);
        mTvAlreadyAccount = (TextView)v.findViewById(R.id.tv_login_selection_view_item_account);
        mTvNewAccount = (TextView)v.findViewById(R.id.tv_login_selection_view_item_new_login);
        mBtnLogin = (Button)v.findViewById(R.id.btn_login_selection_view_item_login);
        mBtnLoginAsGuest = (Button)v.findViewById(R.id.btn_login_selection_view_item_login_guest);
        mBtnRegister = (Button)v.findViewById(R.id.btn_login_selection_view_item_register);
        // The spinner needs an adapter set by binding code before it shows any restaurant.
        mSpinnerRestaurants = (Spinner)v.findViewById(R.id.spinner_login_selection_view_item_restaurant);
        // Looked up as a plain View, so any widget type can serve as the restaurant selection
        // container.
        mContainerRestaurantSelection = v.findViewById(R.id.container_login_selection_restaurant);
    }
}
