package vp.mocca.app.util.logger;

import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.logger.ILogger;
import com.selnera.core.interfaces.logger.LogLevel;
import com.selnera.core.interfaces.webservice.easywsdl.ILog_DTO;
import com.selnera.webservice.easywsdl.Log_DTO;

import java.util.Observable;
import java.util.Observer;

import vp.mocca.app.model.LogModel;
import vp.mocca.app.model.observer.NotifyArgument;

/**
 * This logger logs on the webservice
 */
public class WebServiceLogger extends ILogger implements Observer {

    private LogModel mModel;

    /**
     * Registers with the model, so update() receives its notifications from here on.
     */
    public WebServiceLogger(LogModel model){
        mModel = model;
        mModel.addObserver(WebServiceLogger.this);
    }
    /**
     * Write a log entry
     *
     * @param str      Log Message
     * @param logLevel LogLevel
     */
    @Override
    public void writeLog(String str, LogLevel logLevel) {
    }

    /**
     * Schreibe ein neues Log
     *
     * @param dtoObj DTO Objekt
     */
    @Override
    public void writeLog (ILog_DTO dtoObj){
        // Any other ILog_DTO implementation, and null, is dropped without a notification.
        if (dtoObj instanceof Log_DTO) {
            Log_DTO log = (Log_DTO)dtoObj;
            ServiceProvider.getInstance().getLoggerService().logDebug("WebServiceLogger request: log msg: " + log.Message + ", log module: " + log.ModuleId + ", log personId: " + log.PersonId);
            mModel.requestSendLog(dtoObj);
        }
    }


    // ++++++++++ Observer ++++++++++


    /**
     * Called, when there is a notify in the Observable ( LogModel )
     *
     * @param obs Observable
     * @param arg Notify Argument
     */
    @Override
    public void update(Observable obs, Object arg) {
        // Arguments of any other type are ignored.
        if(!(arg instanceof NotifyArgument)){
            return;
        }

        NotifyArgument notifyArg = (NotifyArgument)arg;

        // Only the send-result notification is relayed; other identifiers from the model are
        // ignored. Success or error reaches listeners only through this callback, never from
        // writeLog.
        if (notifyArg.getIdentifier() == "log_model_log_sent") {
            if (notifyArg.isErrorOccurred()){
                notifyError("Error logging on webservice");

            } else{
                notifySuccess();
            }
        }
    }
}
