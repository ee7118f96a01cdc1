/*
 * Declares what a sync store must offer for k_2 records: loading one as an a_2, saving, removing
 * by record or id, updating key sets, fetches and queries that take c_2, m_2 and n_2 arguments,
 * and a generic call that takes a Callable.
 */
package app.sync;

import ba.n_2;

import java.util.HashSet;
import java.util.concurrent.Callable;

import t9.c_2;
import t9.m_2;

import y9.a_2;
import y9.k_2;

public interface SyncStore {
    a_2 load(k_2 id);

    void save(k_2 record);

    void removeById(long id);

    void saveAll(k_2 record, HashSet keys);

    void remove(k_2 record);

    void fetchByCond(k_2 record, n_2 cond);

    void fetchByStep(long offset, c_2 columns, m_2 order);

    void asyncQuery(c_2 columns, m_2 order);

    void asyncTransQuery(c_2 columns, m_2 order);

    void saveCond(m_2 order, n_2 cond, long id);

    <T> T call(Callable<T> callable);

    void applyCond(m_2 order, n_2 cond);

    void syncSets(k_2 record, HashSet added, HashSet removed);

    void flush(k_2 record);
}
