// Stand-in for the Zendesk SDK (zendesk.core), which no registry serves: who sends a request.
// See the README, "Stand-ins".
package zendesk.core;

public interface Identity {
}
