package inject;

/**
 * The nodes of the in-app update graph that EventDelegate.newComponentBuilder wires: the context
 * module, the Context, the update manager made for it, and the root that hands the manager out.
 */
public final class ComponentGraph {
    public Object self;
    public Object contextFactory;
    public Object baseProvider;
    public Object combinedProvider;
    public Object secondaryProvider;
    public Object aggregateProvider;
    public Object rootProvider;
}
