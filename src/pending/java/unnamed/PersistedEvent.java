/*
 * Immutable value whose equals, hashCode and toString all use the id, transport context and event.
 */
package unnamed;

/**
 * A stored event together with its id and transport context.
 */
public final class PersistedEvent {

  public final TransportContext transportContext;

  public final EventPayload event;

  public final long eventId;

  public PersistedEvent(
      long eventId, TransportContext transportContext, EventPayload event) {
    this.eventId = eventId;
    this.transportContext = transportContext;
    this.event = event;
  }

  @Override
  public boolean equals(Object o) {
    if (o != this) {
      if (o instanceof PersistedEvent) {
        PersistedEvent persistedEvent = (PersistedEvent) o;
        // Compares the id first; a null field on this object throws NullPointerException here and
        // in hashCode.
        return this.eventId == persistedEvent.eventId
            && this.transportContext.equals(persistedEvent.transportContext)
            && this.event.equals(persistedEvent.event);
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    long id = this.eventId;
    // Folds the 64-bit id to 32 bits by XORing its halves: an id of (1 << 32) + 5 gives 1 ^ 5 = 4.
    int n = (int)(id >>> 32 ^ id);
    // Each further field is mixed in by multiplying the running value by 1000003 and XORing in its
    // hash.
    n = (n ^ 1000003) * 1000003;
    n = this.transportContext.hashCode() ^ n;
    return (n * 1000003 ^ this.event.hashCode());
  }

  @Override
  public String toString() {
    long id = this.eventId;
    String contextText = String.valueOf(this.transportContext);
    String eventText = String.valueOf(this.event);
    // 70 covers the 46 characters of fixed text plus at most 20 digits of id; it only sizes the
    // builder, which grows if needed.
    StringBuilder builder = new StringBuilder(contextText.length() + 70 + eventText.length());
    builder.append("PersistedEvent{id=");
    builder.append(id);
    builder.append(", transportContext=");
    builder.append(contextText);
    builder.append(", event=");
    builder.append(eventText);
    builder.append("}");
    return builder.toString();
  }
}
