/*
 * Selects which source RunsProvider.getRuns queries for an identifier.
 */
package com.obsavo.vitesse.data.collections;

public enum RunsProviderType {

    TAG, COLLECTION
}
