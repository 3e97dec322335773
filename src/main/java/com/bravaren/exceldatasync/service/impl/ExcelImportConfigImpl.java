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
     * Only the no-args constructor keeps 1000; an unset Lombok builder field gives 0.
     */
    private int batchSize = 1000;

    @Override
    public int getBatchSize() {
        return batchSize;
    }

    public void setBatchSize(int batchSize) {
        this.batchSize = batchSize;
    }
}
