/*
 * Builds a log record for the menu entry currently selected in the settings model, and fills its
 * module, level and person fields only when a person id is stored locally.
 */
package vp.mocca.app.util.logger;

import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.logger.LogLevel;
import com.selnera.core.interfaces.webservice.easywsdl.ILog_DTO;
import com.selnera.core.util.UUIDUtil;
import com.selnera.webservice.easywsdl.Log_DTO;

import vp.mocca.app.application.ModelManager;
import vp.mocca.app.util.MenuInfo;

/**
 * This class helps to create the ILog_DTO from a MenuInfo
 */
public class LogHelper {

    /**
     * Returns null when no menu item is selected, so callers must check for null; otherwise it
     * passes on that item's module id.
     */
    public static ILog_DTO getSelectedModuleLogInfo(LogLevel level){
        MenuInfo menuItem = ModelManager.getInstance().getSettingsModel().getCurrentSelectedMenuItem();

        if(menuItem == null){
            return null;
        }

        return getLogInfo(menuItem.getModuleId(), level);
    }

    /**
     * Returns the LogInfo as a ILog_DTO Object
     *
     * @return LogInfo DTO Object
     */
    private static ILog_DTO getLogInfo(int moduleID, LogLevel level) {
        String personId = ServiceProvider.getInstance().getLocalStorageService().getPersonId();

        Log_DTO logDto = new Log_DTO();
        // With a null or empty person id, the DTO is still returned, but none of its fields are
        // set here.
        if (personId != null && !personId.isEmpty()) {
            logDto.ModuleId = moduleID;
            // Message carries the module id as text; for example, module 12 gives "12".
            logDto.Message = String.valueOf(moduleID);
            logDto.Level = level.toString();
            logDto.PersonId = UUIDUtil.getInstance().fromString(personId);
        }
        return logDto;
    }
}
