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
     * Defaults to 1000; the all-args constructor takes the value it is given.
     */
    @Builder.Default
    private int batchSize = 1000;
}
