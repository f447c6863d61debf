package com.android.custom.priceinfo.util;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.XStreamException;

import java.io.InputStream;

/**
 * Reads the server's XML replies into the beans through their XStream annotations.
 */
public class XmlUtils {

	/**
	 * The bean in the stream, or null when it does not parse.
	 */
	public static <T> T toBean(Class<T> type, InputStream is) {
		// A new XStream on every call, so annotations are processed on each parse.
		XStream xStream = new XStream();
		xStream.processAnnotations(type);
		// XStream refuses classes it has not been allowed. This admits every class under the app's
		// package, subpackages included.
		xStream.allowTypesByWildcard(new String[] { "com.android.custom.priceinfo.**" });
		// Elements the bean does not declare are skipped instead of failing the parse.
		xStream.ignoreUnknownElements();
		try {
			// A reply whose root maps to another class throws ClassCastException, which is not
			// caught here.
			return type.cast(xStream.fromXML(is));
		} catch (XStreamException e) {
			return null;
		}
	}
}
