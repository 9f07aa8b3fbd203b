/*
 * Three report states, Unreported, Reporting and Reported, in declaration order.
 */
package unnamed;

public enum ReportState {
    Unreported,
    Reporting,
    Reported
}
