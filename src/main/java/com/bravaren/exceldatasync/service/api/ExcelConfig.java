package com.bravaren.exceldatasync.service.api;

/**
 * Implementations choose the batch size, which sets how many Excel rows stay in memory at once.
 */
public interface ExcelConfig {

    /**
     * Provides batch size for the number of Excel rows kept in memory and synced to entities
     * @return batch size int value
     */
    int getBatchSize();
}
