/*
 * Builds the views of an input form from a list of configurations, then checks and collects what
 * the user entered. The views are wrapped in one container view, which is added to a recycler
 * adapter. The constructor creates one view per configuration, choosing the view class by item
 * type, and keeps them in mViews. Later lookups, validation and result collection all walk that
 * list. Views call back into this creator for gallery, camera, clear-image, email and input-change
 * events, and it forwards each to the outer ClickListener when one is set.
 */
package vp.mocca.app.util.inputform;

import android.app.Activity;

import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.localstorage.TextKeys;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.adapters.BasicRecyclerViewAdapter;
import vp.mocca.app.gui.filters.InputValidationHelper;
import vp.mocca.app.gui.views.BaseView;
import vp.mocca.app.gui.views.InputFormBaseView;
import vp.mocca.app.gui.views.InputFormContainerView;
import vp.mocca.app.gui.views.InputFormDateView;
import vp.mocca.app.gui.views.InputFormEmailValidationView;
import vp.mocca.app.gui.views.InputFormImageView;
import vp.mocca.app.gui.views.InputFormPasswordView;
import vp.mocca.app.gui.views.InputFormSpinnerView;
import vp.mocca.app.gui.views.InputFormTextView;
import vp.mocca.app.util.inputform.validator.InputFormValidator;

public class InputFormViewCreator implements InputFormImageView.ClickListener, InputFormEmailValidationView.ClickListener, InputFormBaseView.InputListener {

    /**
     * Created once in setViews and null until then; while it is null, addViewAt does nothing.
     */
    private InputFormContainerView             mInputFormContainerView;
    /**
     * One view per configuration, in list order. It is assigned by generateViews during
     * construction, so afterwards it is a list, possibly empty.
     */
    private List<InputFormBaseView>            mViews;
    private final BasicRecyclerViewAdapter     mAdapter;
    private final Activity                     mActivity;
    /**
     * May be null, so every forwarding method checks it before calling.
     */
    private final InputFormViewCreator.ClickListener mClickListener;

    /**
     * The three image callbacks only pass the event on to mClickListener, and do nothing when it
     * is null.
     */
    @Override
    public void onGalleryClicked() {
        if( mClickListener != null ) {
            mClickListener.onGalleryClicked();
        }
    }

    @Override
    public void onCameraClicked() {
        if( mClickListener != null ) {
            mClickListener.onCameraClicked();
        }
    }

    @Override
    public void onClearImageClicked() {
        if( mClickListener != null ) {
            mClickListener.onClearImageClicked();
        }
    }

    /**
     * Swaps in the new configuration on every view whose item type matches, not only the first,
     * and asks each one to redraw. With no match nothing changes.
     */
    public void invalidate( InputFormConfiguration inputFormConfig ) {
        if( mViews != null ) {
            for( InputFormBaseView item : mViews ) {
                if( item.mInputFormConfiguration.itemType.equals( inputFormConfig.itemType ) ) {
                    item.mInputFormConfiguration = inputFormConfig;
                    item.invalidate();
                }
            }
        }
    }

    /**
     * The fields are assigned before generateViews because the views are built with mActivity and
     * with this creator. setViews must follow generateViews so the container receives the finished
     * list.
     */
    public InputFormViewCreator( final BasicRecyclerViewAdapter mAdapter,
                                 final List<InputFormConfiguration> inputFormConfigList, final Activity mActivity,
                                 final InputFormViewCreator.ClickListener mClickListener ) {
        this.mAdapter = mAdapter;
        this.mActivity = mActivity;
        this.mClickListener = mClickListener;

        generateViews( inputFormConfigList );

        setViews();
    }

    private void generateViews( final List<InputFormConfiguration> inputFormConfigList ) {
        mViews = new ArrayList<>();
        // A null list leaves mViews empty rather than null, so setViews still adds an empty
        // container.
        if( inputFormConfigList == null ) {
            return;
        }
        for( InputFormConfiguration config : inputFormConfigList ) {
            InputFormBaseView view;
            switch( config.itemType ) {
                case EMAIL_VALIDATION:
                    view = new InputFormEmailValidationView( mActivity, config, this );
                    break;
                case PASSWORD:
                    view = new InputFormPasswordView( mActivity, config, null, this );
                    break;
                case PASSWORD_REPEAT:
                    // Looks up the PASSWORD view each time it runs, not when it is built, so the
                    // match works whatever order the two configurations come in. The flag is
                    // ignored, so an empty repeat is never valid. Example: password abc with
                    // repeat abc passes; repeat abd, an empty repeat or a form with no PASSWORD
                    // view fails.
                    InputFormValidator<String> validator = new InputFormValidator<String>() {
                        @Override
                        public boolean validate( final String input, final boolean required ) {
                            boolean isValid = false;
                            final InputFormBaseView passwordItem = getView( InputFormType.PASSWORD );

                            if( !InputValidationHelper.isNullOrEmpty( input ) && passwordItem != null &&
                                    input.equals( passwordItem.getInput() ) ) {
                                isValid = true;
                            }
                            return isValid;
                        }

                        @Override
                        public String getErrorMessage() {
                            return ModelManager.getInstance().getTextModel().
                                    getDynamicText( TextKeys.ERROR_PASSWORDDIFFERENCE.toString() );
                        }
                    };
                    view = new InputFormPasswordView( mActivity, config, validator, this );
                    break;
                case PICTURE:
                    view = new InputFormImageView( mActivity, config, this );
                    break;
                case BIRTHDAY:
                    view = new InputFormDateView( mActivity, config, this );
                    break;
                // Unlike the other cases, this view is not passed this creator.
                case CUSTOMER_GROUP:
                    view = new InputFormSpinnerView( mActivity, config, null );
                    break;
                // Every other type, such as names, address parts and phone, becomes a plain text
                // view.
                default:
                    view = new InputFormTextView( mActivity, config, null, this );
                    break;
            }
            mViews.add( view );
        }
    }

    /**
     * Returns the first view whose configured type matches, or null when none does.
     */
    private InputFormBaseView getView( final InputFormType inputFormType ) {
        if( mViews != null ) {
            for( InputFormBaseView view : mViews ) {
                if( view.mInputFormConfiguration.itemType.equals( inputFormType ) ) {
                    return view;
                }
            }
        }
        return null;
    }

    /**
     * Same first-match search as getView, but returns the view's configuration.
     */
    public InputFormConfiguration getConfiguration( final InputFormType inputFormType ) {
        if( mViews != null ) {
            for( InputFormBaseView view : mViews ) {
                if( view.mInputFormConfiguration.itemType.equals( inputFormType ) ) {
                    return view.mInputFormConfiguration;
                }
            }
        }
        return null;
    }

    private void setViews() {
        if( mViews != null ) {
            // All views go into a single container, which is the only item this creator adds to
            // the adapter.
            mInputFormContainerView = new InputFormContainerView( mActivity, mViews );
            mAdapter.addView( mInputFormContainerView );
        }
    }

    /**
     * Walks the views from last to first and combines their results with &=, which does not
     * short-circuit, so every view's isValidInput runs even after one has failed. An empty list
     * gives true. Example: results true, false, true give false.
     */
    public boolean hasValidInputs( final boolean ignoreDefaultInput ) {
        boolean isValid = true;
        if( mViews != null ) {
            for( int i = mViews.size() - 1; i >= 0; i-- ) {
                isValid &= mViews.get( i ).isValidInput( ignoreDefaultInput );
            }
        }
        return isValid;
    }

    /**
     * Copies each view's input into the result field for its type and skips types not handled
     * here. Both EMAIL_VALIDATION and EMAIL write result.email, so a later view in the list
     * overwrites an earlier one.
     */
    public InputFormResult getInputResult() {
        try {
            if( mViews == null ) {
                return null;
            }

            InputFormResult result = new InputFormResult();

            for( InputFormBaseView view : mViews ) {
                InputFormType type = view.getInputItemType();
                Object ret = view.getInput();
                if( type != null ) {
                    switch( type ) {
                        case USERNAME:
                            result.username = (String) ret;
                            break;
                        case EMAIL_VALIDATION:
                            EmailValidationItem emailItem = (EmailValidationItem) ret;
                            result.email = emailItem.email;
                            break;
                        case PASSWORD:
                            result.password = (String) ret;
                            break;
                        case PASSWORD_REPEAT:
                            result.passwordRepeat = (String) ret;
                            break;
                        case FIRST_NAME:
                            result.firstName = (String) ret;
                            break;
                        case LAST_NAME:
                            result.lastName = (String) ret;
                            break;
                        case EMAIL:
                            result.email = (String) ret;
                            break;
                        case BIRTHDAY:
                            Date date = (Date) ret;
                            // A missing date becomes an empty string; otherwise Date.toString
                            // supplies the text.
                            result.birthday = date != null ? date.toString() : "";
                            break;
                        case PICTURE:
                            ImageItem item = (ImageItem) ret;
                            result.image = item;
                            break;
                        case CUSTOMER_GROUP:
                            result.customerGroup = (SpinnerItem) ret;
                            break;
                        case STREET:
                            result.street = (String) ret;
                            break;
                        case HOUSE_NUMBER:
                            result.houseNumber = (String) ret;
                            break;
                        case STAIR:
                            result.stair = (String) ret;
                            break;
                        case DOOR:
                            result.door = (String) ret;
                            break;
                        case ZIP:
                            result.zip = (String) ret;
                            break;
                        case CITY:
                            result.city = (String) ret;
                            break;
                        case PHONE:
                            result.phone = (String) ret;
                            break;
                    }
                }
            }
            return result;
        } catch( Exception ex ) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Forwards to onEmailActivationClicked on the outer listener.
     */
    @Override
    public void onEmailInfoClicked() {
        if( mClickListener != null ) {
            mClickListener.onEmailActivationClicked();
        }
    }

    /**
     * Converts previousPosition through the container adapter's getItemPosition and inserts
     * directly after that slot; if it returns 2, baseView goes in at 3. Errors are logged, not
     * thrown.
     */
    public void addViewAt( final BaseView baseView, final int previousPosition ) {
        try {
            if( mInputFormContainerView != null ) {
                final int pos = mInputFormContainerView.getViewAdapter().getItemPosition( previousPosition );
                mInputFormContainerView.getViewAdapter().addView( baseView, pos + 1 );
            }
        } catch( Exception ex ) {
            ServiceProvider.getInstance().getLoggerService().logError( "Error inserting view in input form", ex.getMessage() );
        }
    }

    /**
     * Re-runs validation over all views on each change and passes the overall result to
     * enableButton. Nothing is validated when no listener is set.
     */
    @Override
    public void onInputChanged() {
        if( mClickListener != null ) {
            boolean hasValidInputs = hasValidInputs( false );
            mClickListener.enableButton( hasValidInputs );
        }
    }

    /**
     * Receives the events this creator forwards, plus enableButton after each input change.
     */
    public interface ClickListener {

        void enableButton( boolean isEnabled );

        void onGalleryClicked();

        void onCameraClicked();

        void onClearImageClicked();

        void onEmailActivationClicked();
    }
}
