package de.zennetor.homepilot.transport;

/**
 * A Decorator base class for each transport layer.
 */
public abstract class TransportDecorator implements Transport {
    /**
     * The wrapped transport that subclasses forward calls to.
     */
    protected Transport decoratedTransport;

    /**
     * creates a new decorator.
     * @param baseTransport the base transport to be decorated.
     */
    public TransportDecorator(Transport baseTransport) {
        this.decoratedTransport = baseTransport;
    }
}
