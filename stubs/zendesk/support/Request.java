// Stand-in for the Zendesk Support SDK (zendesk.support), which no registry serves: a stored
// support request. See the README, "Stand-ins".
package zendesk.support;

public class Request {
    private final String subject;
    private final String description;

    public Request(String subject, String description) {
        this.subject = subject;
        this.description = description;
    }

    public String getSubject() {
        return subject;
    }

    public String getDescription() {
        return description;
    }
}
