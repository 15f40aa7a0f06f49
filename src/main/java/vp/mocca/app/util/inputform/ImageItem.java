/*
 * Wraps raw picture bytes as a form field value; the array is stored as given.
 */
package vp.mocca.app.util.inputform;

public class ImageItem {
	public final byte[] bytes;

	public ImageItem(final byte[] bytes) {
		this.bytes = bytes;
	}
}
