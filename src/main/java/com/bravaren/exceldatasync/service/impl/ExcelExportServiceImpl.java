/*
 * Builds an .xlsx workbook in memory and returns its bytes, with one sheet per sheet config in
 * list order. export creates a streaming workbook sized by the shared config and calls writeSheet
 * for each config. writeSheet writes the DTO class's instance field names as a header row, then
 * pulls pages from the config's page function and appends one row per DTO. Reflection and write
 * failures both surface as IllegalStateException.
 */
package com.bravaren.exceldatasync.service.impl;

import com.bravaren.exceldatasync.dto.ExcelDto;
import com.bravaren.exceldatasync.service.api.*;
import lombok.RequiredArgsConstructor;
import org.apache.poi.ss.usermodel.*;
import org.apache.poi.xssf.streaming.SXSSFWorkbook;

import java.io.*;
import java.lang.reflect.*;
import java.util.*;

/** Writes each configured sheet's DTOs, page by page, into one .xlsx file. */
@RequiredArgsConstructor
public class ExcelExportServiceImpl implements ExcelExportService {

    private final ExcelConfig excelConfig;

    @Override
    public byte[] export(ExcelExportConfig config) {
        // The batch size is how many rows the streaming workbook keeps in memory before flushing
        // older rows out.
        try (SXSSFWorkbook workbook = new SXSSFWorkbook(excelConfig.getBatchSize());
             ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            for (var sheet : config.getSheets()) writeSheet(workbook, sheet);
            workbook.write(out);
            return out.toByteArray();
        } catch (IOException | IllegalAccessException e) {
            throw new IllegalStateException("Cannot export", e);
        }
    }

    private <Dto extends ExcelDto> void writeSheet(Workbook workbook, ExcelSheetExportConfig<Dto> sheetConfig)
            throws IllegalAccessException {
        Sheet sheet = workbook.createSheet(sheetConfig.getDtoClass().getSimpleName());
        Row header = sheet.createRow(0);
        List<Field> fields = new ArrayList<>();
        for (Field field : sheetConfig.getDtoClass().getDeclaredFields()) {
            // Static fields are skipped so only per-instance values become columns. Each header
            // cell's index equals the field's position in the list, which keeps header and data
            // columns aligned.
            if (Modifier.isStatic(field.getModifiers())) continue;
            field.setAccessible(true);
            header.createCell(fields.size()).setCellValue(field.getName());
            fields.add(field);
        }
        ExportPageable<Dto> page = null;
        do {
            // The first call receives null and each later call the page returned before, so the
            // function can tell which page to produce. The loop stops after the first page whose
            // hasNext is false.
            page = sheetConfig.getPageDataFunction().apply(page);
            for (Dto dto : page.getPageData()) {
                // Right after the header getLastRowNum is 0, so the first DTO lands in row 1 and
                // later pages continue without gaps.
                Row row = sheet.createRow(sheet.getLastRowNum() + 1);
                for (int column = 0; column < fields.size(); column++) {
                    Object value = fields.get(column).get(dto);
                    Cell cell = row.createCell(column);
                    // A null value leaves the created cell blank, which import reads back as an
                    // unset field.
                    if (value instanceof Number number) cell.setCellValue(number.doubleValue());
                    else if (value instanceof Boolean bool) cell.setCellValue(bool);
                    else if (value != null) cell.setCellValue(value.toString());
                }
            }
        } while (page.hasNext());
    }
}
