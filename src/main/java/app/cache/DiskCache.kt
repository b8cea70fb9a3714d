/*
 * Maps caller string keys onto a Journal. Each key is hashed by cacheKey before lookup, and
 * journal entries and editors come back wrapped as Snapshot for reading and Editor for writing. A
 * Snapshot exposes two sources by slot, 0 through source() and 1 through metadata(). Snapshot.edit
 * and Editor.commit each hold the journal's lock across two journal calls, so no other journal
 * call can run between them.
 */
package app.cache

import S8.b_2
import k9.j
import k9.m_2
import k9.u_2
import k9.z_2

internal class DiskCache(
    maxSize: Long,
    contextKey: b_2,
    private val fileSystem: u_2,
    directory: z_2
) : CacheApi {

    /**
     * maxSize, contextKey and directory go only into the journal; fileSystem is also kept as a
     * field so that fileSystem() can return it.
     */
    private val journal = Journal(
        maxSize = maxSize,
        contextKey = contextKey,
        fileSystem = fileSystem,
        directory = directory,
    )

    override fun fileSystem(): m_2 = fileSystem

    /**
     * Null when the journal returns no entry for the hashed key.
     */
    override fun get(key: String): Snapshot? {
        return journal[key.cacheKey()]?.let(::Snapshot)
    }

    override fun edit(key: String): Editor? {
        return journal.edit(key.cacheKey())?.let { editor ->
            Editor(editor)
        }
    }

    internal class Snapshot(private val entry: Journal.JournalEntry) : CacheApi.SnapshotApi {
        override fun source(): z_2 {
            // After close() this throws IllegalStateException instead of returning a source.
            check(!entry.closed) { "snapshot is closed" }
            return entry.record.sources[0]
        }

        override fun metadata(): z_2 {
            check(!entry.closed) { "snapshot is closed" }
            return entry.record.sources[1]
        }

        override fun edit(): Editor? {
            // The snapshot is closed and the same key is opened for editing under one lock.
            // record.key is already hashed, so cacheKey is not applied again.
            return synchronized(entry.journal) {
                entry.close()
                entry.journal.edit(entry.record.key)
            }?.let { editor ->
                Editor(editor)
            }
        }

        override fun close() {
            entry.close()
        }
    }

    internal class Editor(private val editor: Journal.JournalEditor) {
        fun newSink(): z_2 {
            return editor.sink(0)
        }

        fun commit(): Snapshot? {
            // Completes the edit and rereads the entry under one lock. Null when the journal has
            // no readable entry for the key afterwards.
            return synchronized(editor.journal) {
                editor.complete(true)
                editor.journal[editor.entry.key]
            }?.let { entry ->
                Snapshot(entry)
            }
        }
    }

    // Cache keys are stored as the hex SHA-256 digest of the UTF-8 key.
    private fun String.cacheKey(): String = j.a_2.c(this).g("SHA-256").i()
}
