/*
 * Mutable import configuration carrying a batch size, created through the Lombok builder or either
 * Lombok constructor.
 */
package com.bravaren.exceldatasync.service.impl;

import com.bravaren.exceldatasync.service.api.ExcelImportConfig;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NoArgsConstructor;

@Builder
@AllArgsConstructor
@NoArgsConstructor
public class ExcelImportConfigImpl implements ExcelImportConfig {

    /**
     * Defaults to 1000 when not set.
     */
    @Builder.Default
    private int batchSize = 1000;

    @Override
    public int getBatchSize() {
        return batchSize;
    }

    /**
     * No range check, so zero or negative values are stored as given.
     */
    public void setBatchSize(int batchSize) {
        this.batchSize = batchSize;
    }
}
