/*
 * Does nothing for any IWebService operation: call, stop and cancel ignore their input and return
 * at once, and getCommandFactory returns null.
 */
package com.selnera.webservice;

import com.selnera.core.interfaces.webservice.IWebService;
import com.selnera.core.interfaces.webservice.commands.factory.ICommandFactory;
import com.selnera.core.interfaces.webservice.requests.IRequest;

public class MockWebService implements IWebService
{
    @Override
    public void call( final IRequest request )
    {

    }

    @Override
    public ICommandFactory getCommandFactory()
    {
        return null;
    }

    @Override
    public void stop()
    {

    }

    @Override
    public void cancel()
    {

    }
}
