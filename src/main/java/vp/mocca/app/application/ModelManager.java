/*
 * Holds one shared instance of each app data model behind an eagerly created singleton. setUp runs
 * at startup: it creates every model and injects the same action and command factory into each.
 * After that, the getters hand out those shared instances, so every caller reading a model sees
 * the same state. Until setUp runs, every model field is null. Some models can be swapped through
 * setters, which replace only the reference held here.
 */
package vp.mocca.app.application;

import com.selnera.core.interfaces.webservice.actions.IAction;
import com.selnera.core.interfaces.webservice.commands.factory.ICommandFactory;

import vp.mocca.app.model.ActivityLevelModel;
import vp.mocca.app.model.AllergenModel;
import vp.mocca.app.model.ApplicationSettingModel;
import vp.mocca.app.model.ArticleModel;
import vp.mocca.app.model.AssistantModel;
import vp.mocca.app.model.PrivatraModel;
import vp.mocca.app.model.BonusModel;
import vp.mocca.app.model.BrandingModel;
import vp.mocca.app.model.ChairCoverageModel;
import vp.mocca.app.model.ContactModel;
import vp.mocca.app.model.CreditModel;
import vp.mocca.app.model.FeedbackModel;
import vp.mocca.app.model.LogModel;
import vp.mocca.app.model.LoginModel;
import vp.mocca.app.model.MenuModel;
import vp.mocca.app.model.NewsFeedModel;
import vp.mocca.app.model.NutrientModel;
import vp.mocca.app.model.OrderModel;
import vp.mocca.app.model.ParkingLotModel;
import vp.mocca.app.model.PaymentModel;
import vp.mocca.app.model.PersonalDataModel;
import vp.mocca.app.model.PushNotificationModel;
import vp.mocca.app.model.SSOModel;
import vp.mocca.app.model.SettingsModel;
import vp.mocca.app.model.StartModel;
import vp.mocca.app.model.TermsModel;
import vp.mocca.app.model.TextModel;
import vp.mocca.app.model.TicketModel;
import vp.mocca.app.model.TransactionModel;
import vp.mocca.app.model.WeatherModel;

public class ModelManager
{
    /**
     * Created at class load, so getInstance never returns null, although the models inside stay
     * null until setUp runs.
     */
    private static final ModelManager ourInstance = new ModelManager();
    private BonusModel                mBonusModel;
    private TransactionModel          mTransactionModel;
    /**
     * Three more TransactionModel instances, built in setUp with different constructor arguments
     * and kept apart from the general mTransactionModel.
     */
    private TransactionModel          mLastTransactionModel;
    private TransactionModel          mLastChargingTransactionModel;
    private TransactionModel          mLastConsumptionTransactionModel;
    private CreditModel               mCreditModel;
    private NewsFeedModel             mNewsFeedModel;
    private StartModel                mStartModel;
    private PaymentModel              mPaymentModel;
    private MenuModel                 mMenuModel;
    private LoginModel                mLoginModel;
    private NutrientModel             mNutrientModel;
    private AllergenModel             mAllergenModel;
    private ActivityLevelModel        mActivityLevelModel;
    private PersonalDataModel         mPersonalDataModel;
    private ContactModel              mContactModel;
    private ApplicationSettingModel   mApplicationSettingModel;
    private TextModel                 mTextModel;
    private SettingsModel             mSettingsModel;
    private TermsModel                mTermsModel;
    private AssistantModel            mAssistantModel;
    private LogModel                  mLogModel;
    private SSOModel                  mSSOModel;
    private FeedbackModel             mFeedbackModel;
    private ChairCoverageModel        mChairCoverageModel;
    private PushNotificationModel     mPushNotificationModel;
    private WeatherModel              mWeatherModel;
    private BrandingModel             mBrandingModel;
    private ParkingLotModel           mParkingLotModel;
    private TicketModel               mTicketModel;
    private ArticleModel              mArticleModel;
    private OrderModel                mOrderModel;
    private PrivatraModel             mPrivatraModel;

    private ModelManager()
    {
    }

    public static ModelManager getInstance()
    {
        return ourInstance;
    }

    /**
     * Builds every model and gives each the same action and factory, always in the order
     * construct, setFactory, setAction. Calling it again replaces every model with a fresh
     * instance, and references obtained earlier from the getters keep pointing at the old objects.
     * In MoccaUserApplication the action is the WebService singleton and the factory is its
     * command factory.
     */
    public void setUp(IAction action, ICommandFactory factory)
    {
        mBonusModel = new BonusModel();
        mBonusModel.setFactory(factory);
        mBonusModel.setAction(action);

        mTransactionModel = new TransactionModel();
        mTransactionModel.setFactory(factory);
        mTransactionModel.setAction(action);

        // Same class as mTransactionModel but constructed with true and a null string. The next
        // two instances pass the same flag with Charging and Consumption instead, and these
        // arguments are the only difference among the three.
        mLastTransactionModel = new TransactionModel(true, null);
        mLastTransactionModel.setFactory(factory);
        mLastTransactionModel.setAction(action);

        mLastChargingTransactionModel = new TransactionModel(true, "Charging");
        mLastChargingTransactionModel.setFactory(factory);
        mLastChargingTransactionModel.setAction(action);

        mLastConsumptionTransactionModel = new TransactionModel(true, "Consumption");
        mLastConsumptionTransactionModel.setFactory(factory);
        mLastConsumptionTransactionModel.setAction(action);

        mNewsFeedModel = new NewsFeedModel();
        mNewsFeedModel.setFactory(factory);
        mNewsFeedModel.setAction(action);

        mCreditModel = new CreditModel();
        mCreditModel.setFactory(factory);
        mCreditModel.setAction(action);

        mStartModel = new StartModel();
        mStartModel.setFactory(factory);
        mStartModel.setAction(action);

        mPaymentModel = new PaymentModel();
        mPaymentModel.setFactory(factory);
        mPaymentModel.setAction(action);

        mMenuModel = new MenuModel();
        mMenuModel.setFactory(factory);
        mMenuModel.setAction(action);

        mLoginModel = new LoginModel();
        mLoginModel.setFactory(factory);
        mLoginModel.setAction(action);

        mNutrientModel = new NutrientModel();
        mNutrientModel.setFactory(factory);
        mNutrientModel.setAction(action);

        mAllergenModel = new AllergenModel();
        mAllergenModel.setFactory(factory);
        mAllergenModel.setAction(action);

        mActivityLevelModel = new ActivityLevelModel();
        mActivityLevelModel.setFactory(factory);
        mActivityLevelModel.setAction(action);

        mPersonalDataModel = new PersonalDataModel();
        mPersonalDataModel.setFactory(factory);
        mPersonalDataModel.setAction(action);

        mContactModel = new ContactModel();
        mContactModel.setFactory(factory);
        mContactModel.setAction(action);

        mApplicationSettingModel = new ApplicationSettingModel();
        mApplicationSettingModel.setFactory(factory);
        mApplicationSettingModel.setAction(action);

        mTextModel = new TextModel();
        mTextModel.setFactory(factory);
        mTextModel.setAction(action);

        // Created before SettingsModel, whose constructor takes this instance and the text model.
        // Moving this block below SettingsModel would pass null on the first call and a stale
        // instance on later calls.
        mBrandingModel = new BrandingModel();
        mBrandingModel.setFactory(factory);
        mBrandingModel.setAction(action);

        mTermsModel = new TermsModel();
        mTermsModel.setFactory(factory);
        mTermsModel.setAction(action);

        mAssistantModel = new AssistantModel();
        mAssistantModel.setFactory(factory);
        mAssistantModel.setAction(action);

        // Receives the text and branding instances created just above. Later setTextModel or
        // setBrandingModel calls change only this manager's fields, not the references
        // SettingsModel received here.
        mSettingsModel = new SettingsModel(mTextModel, mBrandingModel);
        mSettingsModel.setFactory(factory);
        mSettingsModel.setAction(action);

        mFeedbackModel = new FeedbackModel();
        mFeedbackModel.setFactory(factory);
        mFeedbackModel.setAction(action);

        // MoccaUserApplication wraps this instance in a WebServiceLogger once setUp returns.
        mLogModel = new LogModel();
        mLogModel.setFactory(factory);
        mLogModel.setAction(action);

        mSSOModel = new SSOModel();
        mSSOModel.setFactory(factory);
        mSSOModel.setAction(action);

        mChairCoverageModel = new ChairCoverageModel();
        mChairCoverageModel.setFactory(factory);
        mChairCoverageModel.setAction(action);

        mPushNotificationModel = new PushNotificationModel();
        mPushNotificationModel.setFactory(factory);
        mPushNotificationModel.setAction(action);

        mWeatherModel = new WeatherModel();
        mWeatherModel.setFactory(factory);
        mWeatherModel.setAction(action);

        mParkingLotModel = new ParkingLotModel();
        mParkingLotModel.setFactory(factory);
        mParkingLotModel.setAction(action);

        mTicketModel = new TicketModel();
        mTicketModel.setFactory(factory);
        mTicketModel.setAction(action);

        mArticleModel = new ArticleModel();
        mArticleModel.setFactory(factory);
        mArticleModel.setAction(action);

        mOrderModel = new OrderModel();
        mOrderModel.setFactory(factory);
        mOrderModel.setAction(action);

        mPrivatraModel = new PrivatraModel();
        mPrivatraModel.setFactory(factory);
        mPrivatraModel.setAction(action);

    }

    /**
     * Like every getter here, returns null before setUp. After that it returns the same instance
     * on each call until setUp or a setter replaces it.
     */
    public FeedbackModel getFeedbackModel()
    {
        return mFeedbackModel;
    }

    public SettingsModel getSettingsModel()
    {
        return mSettingsModel;
    }

    public PrivatraModel getPrivatraModel()
    {
        return mPrivatraModel;
    }

    public BonusModel getBonusModel()
    {
        return mBonusModel;
    }

    public CreditModel getCreditModel()
    {
        return mCreditModel;
    }

    public TransactionModel getTransactionModel()
    {
        return mTransactionModel;
    }

    /**
     * Returns the instance built with a null string argument, which is not the general model from
     * getTransactionModel.
     */
    public TransactionModel getmLastTransactionModel()
    {
        return mLastTransactionModel;
    }

    /**
     * Returns the instance built with the Charging argument.
     */
    public TransactionModel getmLastChargingTransactionModel()
    {
        return mLastChargingTransactionModel;
    }

    /**
     * Returns the instance built with the Consumption argument.
     */
    public TransactionModel getmLastConsumptionTransactionModel()
    {
        return mLastConsumptionTransactionModel;
    }

    public NewsFeedModel getNewsFeedModel()
    {
        return mNewsFeedModel;
    }

    public StartModel getStartModel()
    {
        return mStartModel;
    }

    public PaymentModel getPaymentModel()
    {
        return mPaymentModel;
    }

    public MenuModel getMenuModel()
    {
        return mMenuModel;
    }

    public LoginModel getLoginModel()
    {
        return mLoginModel;
    }

    /**
     * Returns mNutrientModel, the same instance that setNutrientModel replaces.
     */
    public NutrientModel getNutritionModel()
    {
        return mNutrientModel;
    }

    public AllergenModel getAllergenModel()
    {
        return mAllergenModel;
    }

    public ActivityLevelModel getActivityLevelModel()
    {
        return mActivityLevelModel;
    }

    public PersonalDataModel getPersonalDataModel()
    {
        return mPersonalDataModel;
    }

    public ContactModel getContactModel()
    {
        return mContactModel;
    }

    public TextModel getTextModel()
    {
        return mTextModel;
    }

    public ApplicationSettingModel getApplicationSettingModel() { return mApplicationSettingModel; }

    /**
     * Setters like this one only swap the reference held here. Instances already handed out are
     * unaffected, and this class gives the new instance no factory or action, so the caller must
     * set those up.
     */
    public void setMenuModel(MenuModel mMenuModel) {
        this.mMenuModel = mMenuModel;
    }

    public void setPersonalDataModel(PersonalDataModel mPersonalDataModel) {
        this.mPersonalDataModel = mPersonalDataModel;
    }

    public void setCreditModel(CreditModel mCreditModel) {
        this.mCreditModel = mCreditModel;
    }

    public void setContactModel(ContactModel mContactModel) {
        this.mContactModel = mContactModel;
    }

    public void setAllergenModel(AllergenModel mAllergenModel) {
        this.mAllergenModel = mAllergenModel;
    }

    public void setActivityLevelModel(ActivityLevelModel mActivityLevelModel) {
        this.mActivityLevelModel = mActivityLevelModel;
    }

    public void setApplicationSettingModel(ApplicationSettingModel mApplicationSettingModel) {
        this.mApplicationSettingModel = mApplicationSettingModel;
    }

    public void setBonusModel(BonusModel mBonusModel) {
        this.mBonusModel = mBonusModel;
    }

    public void setLoginModel(LoginModel mLoginModel) {
        this.mLoginModel = mLoginModel;
    }

    public void setNewsFeedModel(NewsFeedModel mNewsFeedModel) {
        this.mNewsFeedModel = mNewsFeedModel;
    }

    public void setNutrientModel(NutrientModel mNutrientModel) {
        this.mNutrientModel = mNutrientModel;
    }

    public void setPaymentModel(PaymentModel mPaymentModel) {
        this.mPaymentModel = mPaymentModel;
    }

    public void setSettingsModel(SettingsModel mSettingsModel) {
        this.mSettingsModel = mSettingsModel;
    }

    public void setStartModel(StartModel mStartModel) {
        this.mStartModel = mStartModel;
    }

    public void setTransactionModel(TransactionModel mTransactionModel) {
        this.mTransactionModel = mTransactionModel;
    }

    public void setTextModel(TextModel mTextModel) {
        this.mTextModel = mTextModel;
    }

    public TermsModel getTermsModel()
    {
        return mTermsModel;
    }

    /**
     * An overload of setTextModel, selected by the AssistantModel argument type. It replaces
     * mAssistantModel and leaves the text model untouched.
     */
    public void setTextModel(AssistantModel mAssistantModel)
    {
        this.mAssistantModel = mAssistantModel;
    }

    public AssistantModel getAssistantModel()
    {
        return mAssistantModel;
    }

    public void setLogModel(LogModel mLogModel)
    {
        this.mLogModel = mLogModel;
    }

    /**
     * Null until setUp has run, so nothing that logs through this model can be attached earlier.
     */
    public LogModel getLogModel()
    {
        return mLogModel;
    }

    public SSOModel getSSOModel()
    {
        return mSSOModel;
    }

    public ChairCoverageModel getChairCoverageModel() { return mChairCoverageModel; }
    
    public PushNotificationModel getPushNotificationModel() { return mPushNotificationModel; }

    public WeatherModel getWeatherModel()
    {
        return mWeatherModel;
    }

    /**
     * ColorManager reads the secondary color from this model whenever it computes its shades.
     */
    public BrandingModel getBrandingModel() {
        return mBrandingModel;
    }

    /**
     * Replacing the branding model does not reset ColorManager's cached shades. They are
     * recomputed only after changeRestaurantColor clears its flag.
     */
    public void setBrandingModel(BrandingModel mBrandingModel) {
        this.mBrandingModel = mBrandingModel;
    }

    public ParkingLotModel getParkingLotModel() { return mParkingLotModel; }

    public void setParkingLotModel(ParkingLotModel mParkingLotModel) { this.mParkingLotModel = mParkingLotModel; }

    /**
     * The ticket, article and order models have no setter in this class, so only another setUp
     * call replaces them.
     */
    public TicketModel getTicketModel() { return mTicketModel; }

    public ArticleModel getArticleModel() { return mArticleModel; }

    public OrderModel getOrderModel() { return mOrderModel; }

}
