/*
 * Keeps the transport that reports go through; the constructor only stores it and sends nothing.
 */
package crashreport;

import model.Report;
import transport.Transport;

/** Sends reports through its transport. */
public final class ReportSender {
    public final Transport<Report> transport;

    public ReportSender(Transport<Report> transport) {
        this.transport = transport;
    }
}
