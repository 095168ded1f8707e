package graphqlfactories;

import com.cylevel.mobile.android.jallatec.di.graphql.GraphQLBaseUrlProviderImpl_Factory;

/**
 * Holds the one instance of GraphQLBaseUrlProviderImpl_Factory, built when first used.
 */
public final class GraphQLBaseUrlFactoryHolder {
    public static final GraphQLBaseUrlProviderImpl_Factory INSTANCE = new GraphQLBaseUrlProviderImpl_Factory();

    private GraphQLBaseUrlFactoryHolder() {
    }
}
