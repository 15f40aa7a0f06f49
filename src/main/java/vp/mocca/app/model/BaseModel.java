package vp.mocca.app.model;

import com.selnera.core.interfaces.webservice.actions.IAction;
import com.selnera.core.interfaces.webservice.actions.IActionListener;
import com.selnera.core.interfaces.webservice.commands.factory.ICommandFactory;

import java.util.Observable;

/**
 * This class represents the base model class. All models should inherit from
 * this class.
 * 
 */
public abstract class BaseModel extends Observable implements IActionListener {

	protected IAction mAction;
	protected ICommandFactory mFactory;

	/**
	 * Volatile, so isBusy sees the latest value without taking the lock.
	 */
	private volatile boolean mIsBusy = false;

	public void setFactory(ICommandFactory factory) {
		mFactory = factory;
	}

	public void setAction(IAction action) {
		mAction = action;
	}

	/**
	 * Requests a refresh of the model data.
	 * 
	 * @return - true, if the refresh was started or one is already running
	 */
	public abstract boolean update(boolean forced);

	public boolean isBusy() {
		return mIsBusy;
	}

	/**
	 * The check and the set happen under one lock, so only one caller gets true; callers that get
	 * false must not reset the flag.
	 */
	protected synchronized boolean trySetBusy() {
		if (mIsBusy) {
			return false;
		} else {
			mIsBusy = true;
			return true;
		}
	}

	/**
	 * Subclasses call this when a response arrives and when sending a request fails.
	 */
	protected synchronized void resetBusy() {
		mIsBusy = false;
	}
}
