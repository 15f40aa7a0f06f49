/*
 * A ksoap2 SoapFault subclass that carries an extra untyped fault object.
 */
package com.selnera.webservice.easywsdl;

import org.ksoap2.SoapFault;

class SoapFaultEx extends SoapFault
{
	public Object fault;
}
