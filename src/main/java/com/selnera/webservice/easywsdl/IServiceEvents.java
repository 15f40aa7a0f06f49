/*
 * Callback pair a caller can implement: Starting takes nothing, Completed receives an
 * OperationResult.
 */
package com.selnera.webservice.easywsdl;

public interface IServiceEvents {
	public void Starting();
	public void Completed(OperationResult result);
}
