package reporting;

/**
 * Made by MainActivity at start with StartupCheck's three texts and executed. The code shows no
 * receiver for such a report, so execute sends nothing; the texts may be null.
 */
public final class StartupReportTask {
    public final String primaryText;
    public final String secondaryText;
    public final String extraText;

    public StartupReportTask(String primaryText, String secondaryText, String extraText) {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.extraText = extraText;
    }

    public void execute() {
    }
}
