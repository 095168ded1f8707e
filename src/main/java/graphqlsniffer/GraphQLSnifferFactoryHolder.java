package graphqlsniffer;

import com.jallatec.mymobile.android.common.graphql.GraphQLSnifferManagerImpl_Factory;

/**
 * Holds the one instance of GraphQLSnifferManagerImpl_Factory, built when first used.
 */
public final class GraphQLSnifferFactoryHolder {
    public static final GraphQLSnifferManagerImpl_Factory INSTANCE = new GraphQLSnifferManagerImpl_Factory();

    private GraphQLSnifferFactoryHolder() {
    }
}
