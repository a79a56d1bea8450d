// Stand-in for Firestore's DocumentReference (Firebase is not served): reads and writes one
// document of the in-memory store.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public Task<DocumentSnapshot> get() {
        Map<String, Object> data = firestore.documents.get(path);
        return Tasks.forResult(new DocumentSnapshot(data == null ? null : new HashMap<>(data)));
    }

    @SuppressWarnings("unchecked")
    public Task<Void> set(Object data, SetOptions options) {
        Map<String, Object> document = firestore.documents.get(path);
        if (document == null || !options.merge) {
            document = new HashMap<>();
            firestore.documents.put(path, document);
        }
        // Only a Map is read here, while Firestore's set also takes a plain Java object and stores
        // its fields.
        for (Map.Entry<String, Object> field : ((Map<String, Object>) data).entrySet()) {
            document.put(field.getKey(), FieldValue.resolve(document.get(field.getKey()), field.getValue()));
        }
        return Tasks.forResult(null);
    }

    public Task<Void> update(String field, Object value) {
        Map<String, Object> document = firestore.documents.get(path);
        if (document == null) {
            // A missing document fails here with IllegalStateException, while Firestore fails the
            // update with a FirebaseFirestoreException of code NOT_FOUND.
            return Tasks.forException(new IllegalStateException("No document to update: " + path));
        }
        document.put(field, FieldValue.resolve(document.get(field), value));
        return Tasks.forResult(null);
    }
}
