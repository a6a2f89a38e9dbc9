// Stand-in for a merged builder: the billing library's BillingFlowParams.Builder and the event
// store's destination builder.
package builders;

import billing.FlowParams;

import java.util.List;

import priorities.EventPriority;

import transport.Destination;

public final class MultiBuilder {
    public Object option;
    public Object values;
    public String accountId;
    private String backendName;

    public MultiBuilder() {
    }

    public MultiBuilder(int kind, boolean unused) {
    }

    public void setBackendName(String backendName) { this.backendName = backendName; }

    public FlowParams buildFlowParams() { return new FlowParams((List) values, accountId); }

    public Destination buildDestination() { return new Destination(backendName, (EventPriority) option, values); }
}
