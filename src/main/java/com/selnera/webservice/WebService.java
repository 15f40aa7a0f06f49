/*
 * Runs web service requests one at a time on a single background thread and hands each result back
 * through the request's own action listener. Callers pass requests to call, which starts the
 * worker thread if there is none and puts the request into a bounded, fair queue. The worker in
 * run takes requests in order, picks the matching SOAP method by the request's runtime type in
 * callWebservice, and passes the response, or null, to the listener. stop answers every
 * still-queued request with a CancelResponse, queues a stop marker and waits for the thread to
 * end, so the next call starts a fresh one.
 */
package com.selnera.webservice;

import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.logger.ILoggerService;
import com.selnera.core.interfaces.webservice.IWebService;
import com.selnera.core.interfaces.webservice.actions.IActionListener;
import com.selnera.core.interfaces.webservice.commands.factory.ICommandFactory;
import com.selnera.core.interfaces.webservice.requests.IRequest;
import com.selnera.core.interfaces.webservice.responses.IResponse;
import com.selnera.webservice.commands.factory.MoccaWebServiceCommandFactory;
import com.selnera.webservice.requests.ActivateBonusRequest;
import com.selnera.webservice.requests.ActivateNewsFeedRequest;
import com.selnera.webservice.requests.AuthorizationRequest;
import com.selnera.webservice.requests.CancelPaymentRequestRequest;
import com.selnera.webservice.requests.CardTopupRequest;
import com.selnera.webservice.requests.ChangePINRequest;
import com.selnera.webservice.requests.ChangePasswordRequest;
import com.selnera.webservice.requests.ChangeTermsAcceptanceStateRequest;
import com.selnera.webservice.requests.DoMobilePaymentRequest;
import com.selnera.webservice.requests.DoPaymentRequest;
import com.selnera.webservice.requests.EnablePaymentRequest;
import com.selnera.webservice.requests.GetActivityLevelsRequest;
import com.selnera.webservice.requests.GetAllCustomerGroupInformationRequest;
import com.selnera.webservice.requests.GetAllergenLegendRequest;
import com.selnera.webservice.requests.GetAllergensRequest;
import com.selnera.webservice.requests.GetApplicationSettingRequest;
import com.selnera.webservice.requests.GetArticlesRequest;
import com.selnera.webservice.requests.GetAvailableLanguagesRequest;
import com.selnera.webservice.requests.GetBleEnabledCashpointsRequest;
import com.selnera.webservice.requests.GetBonLinesByBonNumberRequest;
import com.selnera.webservice.requests.GetBonLinesByPersonRequest;
import com.selnera.webservice.requests.GetBonsByPersonRequest;
import com.selnera.webservice.requests.GetBonusLevelForCardRequest;
import com.selnera.webservice.requests.GetBrandingRequest;
import com.selnera.webservice.requests.GetContactInformationRequest;
import com.selnera.webservice.requests.GetFeedbackProgramRequest;
import com.selnera.webservice.requests.GetGarageInformationRequest;
import com.selnera.webservice.requests.GetLastBonByPersonRequest;
import com.selnera.webservice.requests.GetLastTermStatesByPersonRequest;
import com.selnera.webservice.requests.GetLimitsByCardRequest;
import com.selnera.webservice.requests.GetLoginRequest;
import com.selnera.webservice.requests.GetMenuRequest;
import com.selnera.webservice.requests.GetNewsFeedRequest;
import com.selnera.webservice.requests.GetNutrientInformationRequest;
import com.selnera.webservice.requests.GetPasswordResetRequest;
import com.selnera.webservice.requests.GetPersonInformationRequest;
import com.selnera.webservice.requests.GetPersonPictureRequest;
import com.selnera.webservice.requests.GetReportDataRequest;
import com.selnera.webservice.requests.GetRestaurantsRequest;
import com.selnera.webservice.requests.GetTableAreasRequest;
import com.selnera.webservice.requests.GetTextRequest;
import com.selnera.webservice.requests.GetTicketsRequest;
import com.selnera.webservice.requests.GetVersionsRequest;
import com.selnera.webservice.requests.IsPaymentActiveRequest;
import com.selnera.webservice.requests.LogRequest;
import com.selnera.webservice.requests.LoginAsGuestRequest;
import com.selnera.webservice.requests.LoginByCardIdRequest;
import com.selnera.webservice.requests.LoginBySSOCardIdRequest;
import com.selnera.webservice.requests.MergeAccountsRequest;
import com.selnera.webservice.requests.OrderCheckoutRequest;
import com.selnera.webservice.requests.PayoutSaldoRequest;
import com.selnera.webservice.requests.RegisterUserRequest;
import com.selnera.webservice.requests.ResendMailActivationRequest;
import com.selnera.webservice.requests.ResetPersonToStandardGroupRequest;
import com.selnera.webservice.requests.SendMessageRequest;
import com.selnera.webservice.requests.SetFeedbackPersonAnswerRequest;
import com.selnera.webservice.requests.SetPersonPictureRequest;
import com.selnera.webservice.requests.StopProcessingRequest;
import com.selnera.webservice.requests.UpdatePrivatraLoyaltyStatusRequest;
import com.selnera.webservice.requests.UpdateBonlineRequest;
import com.selnera.webservice.requests.UpdatePersonDataRequest;
import com.selnera.webservice.requests.VoucherCardTopUpRequest;
import com.selnera.webservice.responses.CancelResponse;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

/**
 * A single instance serves as both the caller-facing IWebService and the Runnable body of the
 * worker thread. The thread field and its lock are static, so there is at most one worker for the
 * class.
 */
public class WebService implements IWebService, Runnable {
    private static final String TAG = "WebService";
    /**
     * Upper bound on pending requests. When 100 are waiting, put in call blocks the caller until
     * the worker takes one.
     */
    private static final int REQUEST_QUEUE_CAPACITY = 100;

    /**
     * True from the moment run begins until its finally block runs, whether the loop ended by a
     * stop marker or by an exception.
     */
    private static volatile boolean sRunning;
    /**
     * Non-null from start until stop has joined the thread. call tests it to decide whether to
     * start a worker, and stop tests it to decide whether there is anything to stop. Every read
     * and write is under sThreadLocker.
     */
    private static Thread sThread;
    /**
     * Monitor that makes the null check and the start or stop of sThread atomic. The check in
     * call, start and stop all nest inside it, which is safe because Java monitors are reentrant.
     */
    private static final Object sThreadLocker = new Object();
    /**
     * Created eagerly when the class is initialised, so getInstance never returns null.
     */
    private static WebService sInstance = new WebService();
    /**
     * Target of every dispatch in callWebservice. It is dereferenced without a check, so if it is
     * unset, a matching request throws, run logs it as fatal and the listener receives null.
     */
    private ISoapWebService mSoapWebService;
    private ILoggerService mLogger;
    /**
     * Shared between callers, who put, and the worker, which takes. cancel also drains it from the
     * caller's thread.
     */
    private BlockingQueue<IRequest> mRequestQueue;

    private WebService() {
        try {
            // The true flag makes the queue fair, so producers blocked on a full queue are let in
            // in FIFO order.
            mRequestQueue = new ArrayBlockingQueue<IRequest>(REQUEST_QUEUE_CAPACITY, true);
        } catch (Exception ex) {
            if (mLogger != null)
                mLogger.logError("Error while initializing web service.", ex.toString());
        }
    }

    public void setSoapWebService(ISoapWebService soapWebService) {
        // Must be set before the first request reaches the worker.
        mSoapWebService = soapWebService;
    }

    public void setLoggerService(ILoggerService loggerService) {
        // Every use of mLogger is null-checked, so leaving it unset only silences these log lines.
        // The debug lines go through ServiceProvider instead.
        mLogger = loggerService;
    }

    public static WebService getInstance() {
        return sInstance;
    }

    /**
     * Called only from call while the caller holds sThreadLocker and sThread is null.
     */
    private void start() {
        ServiceProvider.getInstance().getLoggerService().logDebug("#### Starting Webservice");
        try {
            // With sThread null, stop does nothing here. It only matters if start is reached while
            // a worker is still registered, which it then stops first.
            stop();

            if (mLogger != null)
                mLogger.logInfo("Try to start processing webservice requests.");

            synchronized (sThreadLocker) {
                // The thread runs this instance's run method and takes its name from TAG.
                sThread = new Thread(this);
                sThread.setName(TAG);
                sThread.start();
            }

            if (mLogger != null)
                mLogger.logInfo("Started to process webservice requests.");
        } catch (Exception ex) {
            if (mLogger != null)
                mLogger.logError("Error while starting to process webservice requests.", ex.toString());
        }
        ServiceProvider.getInstance().getLoggerService().logDebug("#### Started Webservice");
    }

    /**
     * Maps a request to one SOAP call and returns that call's response. It returns null when the
     * request matches no branch. Exceptions from the SOAP layer are not caught here; they reach
     * run.
     */
    private IResponse callWebservice(IRequest request) {
        IResponse res = null;

        // Branches are tested in order and the first instanceof match wins. If a listed request
        // class ever extends another listed class, the earlier check decides which SOAP method is
        // called.
        if (request instanceof ActivateBonusRequest) {
            ActivateBonusRequest r = (ActivateBonusRequest)request;
            // This branch and the other early ones, card top-up, login and password reset, unpack
            // individual fields. Most later branches pass the whole request object to the SOAP
            // method.
            res = mSoapWebService.activateBonus(r.getRestaurantId(), r.getSyncId(), r.getCardId(), r.getBonusLevelId(), r.getActivationDate(), r.getRemainingPoints());
        } else if (request instanceof CardTopupRequest) {
            CardTopupRequest r = (CardTopupRequest)request;
            res = mSoapWebService.cardTopUp(r.getRestaurantId(), r.getValueInCent(), r.getCardId(), r.getPaymentType(), r.getIgnoreMaximumSaldo());
        } else if (request instanceof GetBonLinesByBonNumberRequest) {
            GetBonLinesByBonNumberRequest r = (GetBonLinesByBonNumberRequest)request;
            res = mSoapWebService.getBonlinesByBonNumber(r);
        } else if (request instanceof GetBonLinesByPersonRequest) {
            GetBonLinesByPersonRequest r = (GetBonLinesByPersonRequest)request;
            res = mSoapWebService.getBonlinesByPerson(r);
        } else if (request instanceof GetBonsByPersonRequest) {
            GetBonsByPersonRequest r = (GetBonsByPersonRequest)request;
            res = mSoapWebService.getBonsByPerson(r);
        } else if (request instanceof GetBonusLevelForCardRequest) {
            GetBonusLevelForCardRequest r = (GetBonusLevelForCardRequest)request;
            res = mSoapWebService.getBonusLevelForCard(r);
        } else if (request instanceof GetLimitsByCardRequest) {
            GetLimitsByCardRequest r = (GetLimitsByCardRequest)request;
            res = mSoapWebService.getLimitsByCard(r);
        } else if (request instanceof GetNewsFeedRequest) {
            GetNewsFeedRequest r = (GetNewsFeedRequest)request;
            res = mSoapWebService.getNewsFeed(r);
        } else if (request instanceof GetRestaurantsRequest) {
            GetRestaurantsRequest r = (GetRestaurantsRequest)request;
            res = mSoapWebService.getRestaurants(r);
        } else if (request instanceof GetMenuRequest) {
            GetMenuRequest r = (GetMenuRequest)request;
            res = mSoapWebService.getMenu(r);
        } else if (request instanceof GetPersonInformationRequest) {
            GetPersonInformationRequest r = (GetPersonInformationRequest)request;
            res = mSoapWebService.getPersonInformation(r);
        } else if (request instanceof GetLastBonByPersonRequest) {
            GetLastBonByPersonRequest r = (GetLastBonByPersonRequest)request;
            res = mSoapWebService.getLastBonByPerson(r);
        } else if (request instanceof GetLoginRequest) {
            GetLoginRequest r = (GetLoginRequest)request;
            res = mSoapWebService.login(r.getRestaurantId(), r.getUserName(), r.getPassword());
        } else if (request instanceof GetPasswordResetRequest) {
            GetPasswordResetRequest r = (GetPasswordResetRequest)request;
            res = mSoapWebService.getPasswordReset(r.getRestaurantId(), r.getEmail(), r.getUserName());
        } else if (request instanceof GetNutrientInformationRequest) {
            GetNutrientInformationRequest r = (GetNutrientInformationRequest)request;
            res = mSoapWebService.getNutrientInformation(r);
        } else if (request instanceof GetAllergensRequest) {
            GetAllergensRequest r = (GetAllergensRequest)request;
            res = mSoapWebService.getAllergens(r);
        } else if (request instanceof GetActivityLevelsRequest) {
            GetActivityLevelsRequest r = (GetActivityLevelsRequest)request;
            res = mSoapWebService.getActivityLevels(r);
        } else if (request instanceof UpdatePersonDataRequest) {
            UpdatePersonDataRequest r = (UpdatePersonDataRequest)request;
            res = mSoapWebService.updatePersonData(r);
        } else if (request instanceof SendMessageRequest) {
            SendMessageRequest r = (SendMessageRequest)request;
            res = mSoapWebService.sendMessage(r);
        } else if (request instanceof GetPersonPictureRequest) {
            GetPersonPictureRequest r = (GetPersonPictureRequest)request;
            res = mSoapWebService.getPersonPicture(r);
        } else if (request instanceof GetContactInformationRequest) {
            GetContactInformationRequest r = (GetContactInformationRequest)request;
            res = mSoapWebService.getContactInformation(r);
        } else if (request instanceof SetPersonPictureRequest) {
            SetPersonPictureRequest r = (SetPersonPictureRequest)request;
            res = mSoapWebService.setPersonPicture(r);
        } else if (request instanceof GetApplicationSettingRequest) {
            GetApplicationSettingRequest r = (GetApplicationSettingRequest)request;
            res = mSoapWebService.getApplicationSetting(r);
        } else if (request instanceof GetAllergenLegendRequest) {
            GetAllergenLegendRequest r = (GetAllergenLegendRequest)request;
            res = mSoapWebService.getAllergenLegend(r);
        } else if (request instanceof MergeAccountsRequest) {
            MergeAccountsRequest r = (MergeAccountsRequest)request;
            res = mSoapWebService.mergeAccounts(r);
        } else if (request instanceof ResetPersonToStandardGroupRequest) {
            ResetPersonToStandardGroupRequest r = (ResetPersonToStandardGroupRequest)request;
            res = mSoapWebService.resetPersonToStandardGroup(r);
        } else if (request instanceof UpdateBonlineRequest) {
            UpdateBonlineRequest r = (UpdateBonlineRequest)request;
            res = mSoapWebService.updateBonline(r);
        } else if (request instanceof GetTextRequest) {
            GetTextRequest r = (GetTextRequest)request;
            res = mSoapWebService.getText(r);
        } else if (request instanceof ActivateNewsFeedRequest) {
            ActivateNewsFeedRequest r = (ActivateNewsFeedRequest)request;
            res = mSoapWebService.activateNewsFeed(r);
        } else if (request instanceof ChangeTermsAcceptanceStateRequest) {
            ChangeTermsAcceptanceStateRequest r = (ChangeTermsAcceptanceStateRequest)request;
            res = mSoapWebService.changeTermsAcceptanceState(r);
        } else if (request instanceof GetLastTermStatesByPersonRequest) {
            GetLastTermStatesByPersonRequest r = (GetLastTermStatesByPersonRequest)request;
            res = mSoapWebService.getLastTermStatesByPerson(r);
        } else if (request instanceof GetAvailableLanguagesRequest) {
            GetAvailableLanguagesRequest r = (GetAvailableLanguagesRequest)request;
            res = mSoapWebService.getAvailableLanguages(r);
        } else if (request instanceof ResendMailActivationRequest) {
            ResendMailActivationRequest r = (ResendMailActivationRequest)request;
            res = mSoapWebService.resendMailActivation(r);
        } else if (request instanceof ChangePasswordRequest) {
            ChangePasswordRequest r = (ChangePasswordRequest)request;
            res = mSoapWebService.changePassword(r);
        } else if (request instanceof GetFeedbackProgramRequest) {
            GetFeedbackProgramRequest r = (GetFeedbackProgramRequest)request;
            res = mSoapWebService.getFeedbackProgram(r);
        } else if (request instanceof SetFeedbackPersonAnswerRequest) {
            SetFeedbackPersonAnswerRequest r = (SetFeedbackPersonAnswerRequest)request;
            res = mSoapWebService.setFeedbackPersonAnswer(r);
        } else if (request instanceof LogRequest) {
            LogRequest r = (LogRequest)request;
            res = mSoapWebService.log(r);
        } else if (request instanceof PayoutSaldoRequest) {
            PayoutSaldoRequest r = (PayoutSaldoRequest)request;
            res = mSoapWebService.payoutSaldo(r);
        } else if (request instanceof DoPaymentRequest) {
            DoPaymentRequest r = (DoPaymentRequest)request;
            res = mSoapWebService.doPayment(r);
        } else if (request instanceof ChangePINRequest) {
            ChangePINRequest r = (ChangePINRequest)request;
            res = mSoapWebService.changePIN(r);
        } else if (request instanceof GetAllCustomerGroupInformationRequest) {
            GetAllCustomerGroupInformationRequest r = (GetAllCustomerGroupInformationRequest)request;
            res = mSoapWebService.getAllCustomerGroupInformation(r);
        } else if (request instanceof GetReportDataRequest) {
            GetReportDataRequest r = (GetReportDataRequest)request;
            res = mSoapWebService.getReportData(r);
        } else if (request instanceof AuthorizationRequest) {
            AuthorizationRequest r = (AuthorizationRequest)request;
            res = mSoapWebService.doAuthorization(r);
        } else if (request instanceof GetTableAreasRequest) {
            GetTableAreasRequest r = (GetTableAreasRequest)request;
            res = mSoapWebService.getTableAreas(r);
        } else if (request instanceof GetBleEnabledCashpointsRequest) {
            GetBleEnabledCashpointsRequest r = (GetBleEnabledCashpointsRequest)request;
            res = mSoapWebService.getBleEnabledCashpoints(r);
        } else if (request instanceof EnablePaymentRequest) {
            EnablePaymentRequest r = (EnablePaymentRequest)request;
            res = mSoapWebService.enablePayment(r);
        } else if (request instanceof CancelPaymentRequestRequest) {
            CancelPaymentRequestRequest r = (CancelPaymentRequestRequest)request;
            res = mSoapWebService.cancelPaymentRequest(r);
        } else if (request instanceof IsPaymentActiveRequest) {
            IsPaymentActiveRequest r = (IsPaymentActiveRequest)request;
            res = mSoapWebService.isPaymentActive(r);
        } else if (request instanceof RegisterUserRequest) {
            RegisterUserRequest r = (RegisterUserRequest)request;
            res = mSoapWebService.registerUser(r);
        } else if (request instanceof GetBrandingRequest) {
            GetBrandingRequest r = (GetBrandingRequest)request;
            res = mSoapWebService.getBranding(r);
        } else if (request instanceof DoMobilePaymentRequest) {
            DoMobilePaymentRequest r = (DoMobilePaymentRequest)request;
            res = mSoapWebService.doMobilePayment(r);
        } else if (request instanceof LoginByCardIdRequest) {
            LoginByCardIdRequest r = (LoginByCardIdRequest)request;
            res = mSoapWebService.loginByCardId(r);
        } else if (request instanceof LoginBySSOCardIdRequest) {
            LoginBySSOCardIdRequest r = (LoginBySSOCardIdRequest)request;
            res = mSoapWebService.loginBySSOCardId(r);
        } else if (request instanceof GetVersionsRequest) {
            GetVersionsRequest r = (GetVersionsRequest)request;
            res = mSoapWebService.getVersions(r);
        } else if (request instanceof VoucherCardTopUpRequest) {
            VoucherCardTopUpRequest r = (VoucherCardTopUpRequest) request;
            res = mSoapWebService.voucherCardTopUp(r);
        } else if (request instanceof LoginAsGuestRequest) {
            LoginAsGuestRequest r = (LoginAsGuestRequest) request;
            res = mSoapWebService.loginAsGuest(r);
        } else if (request instanceof GetGarageInformationRequest) {
            GetGarageInformationRequest r = (GetGarageInformationRequest) request;
            res = mSoapWebService.getGarageInformation(r);
        } else if (request instanceof GetTicketsRequest) {
            GetTicketsRequest r = (GetTicketsRequest) request;
            res = mSoapWebService.getTickets(r);
        } else if (request instanceof GetArticlesRequest) {
            GetArticlesRequest r = (GetArticlesRequest) request;
            res = mSoapWebService.getArticles(r);
        } else if (request instanceof OrderCheckoutRequest) {
            OrderCheckoutRequest r = (OrderCheckoutRequest) request;
            res = mSoapWebService.orderCheckout(r);
        } else if (request instanceof UpdatePrivatraLoyaltyStatusRequest) {
            UpdatePrivatraLoyaltyStatusRequest r = (UpdatePrivatraLoyaltyStatusRequest) request;
            res = mSoapWebService.updatePrivatraLoyaltyStatus(r);
        }

        return res;
    }

    @Override
    public ICommandFactory getCommandFactory() {
        // Returns a new factory on every call; no factory is cached here.
        return new MoccaWebServiceCommandFactory();
    }

    @Override
    public void cancel() {
        while (true) {
            // poll returns null once the queue is empty, and that ends the loop. For example, with
            // three pending requests, three listeners each get a CancelResponse and the fourth
            // poll breaks out.
            IRequest request = mRequestQueue.poll();
            if (request != null)
                request.getActionListener().handleResponse(new CancelResponse());
            else
                break;
        }
    }

    @Override
    public void call(IRequest request) {
        try {
            // The null check and the start are done under the lock, so two first callers cannot
            // both create a thread.
            synchronized (sThreadLocker) {
                if (sThread == null)
                    start();
            }

            // Happens outside the lock, so a caller blocked on a full queue does not hold up stop
            // or other callers. If the caller is interrupted while blocked, the request is logged
            // as an error and dropped without any listener call.
            mRequestQueue.put(request);
        } catch (Exception ex) {
            if (mLogger != null)
                mLogger.logError("Error while adding new request to queue.", ex.toString());
        }
    }

    @Override
    public void stop() {
        ServiceProvider.getInstance().getLoggerService().logDebug("#### Stopping Webservice");
        try {
            synchronized (sThreadLocker) {
                if (sThread != null) {
                    if (mLogger != null)
                        mLogger.logInfo("Try to stop processing webservice requests.");

                    // Has to come before the marker is queued. Otherwise cancel would remove the
                    // marker too, and join would wait forever for a worker that never sees it.
                    cancel();
                    // Goes through call, which sees a non-null sThread and only enqueues. Because
                    // the queue was just drained, the marker is normally the next item the worker
                    // takes once it finishes any request already in progress.
                    call(new StopProcessingRequest());
                    // Blocks until run returns after the marker, so the thread has ended before
                    // sThread is cleared.
                    if (sThread.isAlive())
                        sThread.join();
                    // Clearing this makes the next call start a new worker thread.
                    sThread = null;

                    if (mLogger != null)
                        mLogger.logInfo("Stopped to process webservice requests.");
                }
            }
        } catch (Exception ex) {
            if (mLogger != null)
                mLogger.logError("Error while stopping to process webservice requests.", ex.toString());
        }
        ServiceProvider.getInstance().getLoggerService().logDebug("#### Stopped Webservice");
    }

    @Override
    public void run() {
        try {
            sRunning = true;

            if (mLogger != null)
                mLogger.logInfo("Service thread started.");

            while (true) {
                // Blocks while the queue is empty. An interrupt here throws out of the loop into
                // the outer catch.
                IRequest request = mRequestQueue.take();

                if (request != null) {
                    // The marker is recognised by its own flag rather than by its type. It ends
                    // the thread without calling any listener.
                    if (request.isStopProcessingRequest()) {
                        if (mLogger != null)
                            mLogger.logInfo("Service thread stopped.");
                        return;
                    }

                    IResponse response = null;

                    try {
                        ServiceProvider.getInstance().getLoggerService().logDebug("Calling webservice " + request.getClass().toString());

                        // Runs on the worker thread, so SOAP calls never overlap and responses
                        // come back in queue order.
                        response = callWebservice(request);

                        // A null result here means the request type has no branch in
                        // callWebservice, or the SOAP method itself returned null.
                        if (response == null) {
                            if (mLogger != null)
                                mLogger.logFatal("Try to call webservice with invalid type", "Programming error!");
                        }
                    } catch (Exception ex) {
                        if (mLogger != null)
                            mLogger.logFatal("Error while calling webservice -> programing error!", ex.getMessage());
                    } finally {
                        // Logs the class of the response, or the text null, before the listener is
                        // called.
                        ServiceProvider.getInstance().getLoggerService().logDebug("Received response " + (response != null ? response.getClass().toString() : "null"));

                        // Runs on success, on a null result and on an exception, so listeners must
                        // handle a null response. If handleResponse throws, the exception is
                        // logged and the loop goes on with the next request.
                        try {
                            request.getActionListener().handleResponse(response);
                        } catch (Exception ex) {
                            if (mLogger != null)
                                mLogger.logError("Error while handling webservice response.", ex.toString());
                        }
                    }
                }
            }
        } catch (Exception ex) {
            // Reached by an interrupt in take(). Pending requests stay queued and are not answered.
            if (mLogger != null)
                mLogger.logError("Error while processing requests.", ex.toString());
        } finally {
            // Runs however the loop ends, so the flag goes back to false on both the stop marker
            // and an interrupt.
            sRunning = false;
        }
    }

}
