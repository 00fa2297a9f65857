// Stand-in for Tika's SafeContentHandler: passes characters on to the handler it decorates.
package org.apache.tika.sax;

import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;

public class SafeContentHandler {
    public final ContentHandler handler;

    public SafeContentHandler(ContentHandler handler) {
        this.handler = handler;
    }

    /** The inherited characters() of handler h. */
    public static void a(SafeContentHandler h, char[] ch, int start, int length) throws SAXException {
        h.handler.characters(ch, start, length);
    }

    /** Writes characters. */
    public interface Output {
        void write(char[] ch, int start, int length) throws SAXException;
    }
}
