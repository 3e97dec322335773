package com.bravaren.exceldatasync.service.impl;

import com.bravaren.exceldatasync.service.api.ExcelConfig;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
@Builder
@AllArgsConstructor
public class ExcelConfigImpl implements ExcelConfig {

    /**
     * Only the no-args constructor applies 1000; the builder and all-args constructor take the
     * value they are given.
     */
    private int batchSize = 1000;
}
