/*
 * Declares one remote call that returns table areas for a text argument.
 */
package com.selnera.webservice;

import com.selnera.webservice.easywsdl.GetTableAreasResponse;

public interface IWSHttpBinding_ISelneraTableRoutingService {
   GetTableAreasResponse GetTableAreas(String text) throws Exception;
}
