// Stand-in for the Zendesk Support SDK (zendesk.support), which no registry serves: a stored
// support request. See the README, "Stand-ins".
package zendesk.support;

public class Request {
    private final String subject;
    private final String description;
    private final String requesterEmail;

    public Request(String subject, String description, String requesterEmail) {
        this.subject = subject;
        this.description = description;
        this.requesterEmail = requesterEmail;
    }

    public String getSubject() {
        return subject;
    }

    public String getDescription() {
        return description;
    }

    public String getRequesterEmail() {
        return requesterEmail;
    }
}
