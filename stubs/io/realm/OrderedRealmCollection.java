// Stand-in for Realm: a small object store in one file per configuration, written from the app's calls (see README).
package io.realm;

import java.util.List;

/** An ordered, read-only view of stored objects (RealmResults). */
public interface OrderedRealmCollection<E> extends List<E> {
}
