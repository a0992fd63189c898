// Stand-in for Realm: a small object store in one file per configuration, written from the app's calls (see README).
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
