/*
 * Reads one sheet of an .xlsx file back into DTOs and passes them to a consumer in fixed-size
 * batches. The sheet is chosen by the DTO class's simple name. The header row maps each column to
 * a declared field of that name. Each later row becomes a new DTO whose non-blank cells are
 * converted by value according to the field type. Any failure, including a missing sheet row or an
 * unknown header, is rethrown as IllegalArgumentException.
 */
package com.bravaren.exceldatasync.service.impl;

import com.bravaren.exceldatasync.dto.ExcelDto;
import com.bravaren.exceldatasync.service.api.*;
import org.apache.poi.ss.usermodel.*;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.*;
import java.util.function.Consumer;

/** Reads a sheet's rows into DTOs by its header's field names and hands them on in batches. */
public class ExcelImportServiceImpl implements ExcelImportService {

    @Override
    public <Dto extends ExcelDto> void importFrom(InputStream excelFile, Class<Dto> dtoClass,
            ExcelImportConfig importConfig, Consumer<List<Dto>> consumer) {
        DataFormatter formatter = new DataFormatter();
        try (Workbook workbook = WorkbookFactory.create(excelFile)) {
            Sheet sheet = workbook.getSheet(dtoClass.getSimpleName());
            // When no sheet is named after the DTO class, the first sheet is used instead, so a
            // single-sheet file works without a matching name.
            Iterator<Row> rows = (sheet == null ? workbook.getSheetAt(0) : sheet).iterator();
            Row header = rows.next();
            // getLastCellNum is one past the last header cell index, so there is one slot per
            // column. Columns without a header cell keep a null slot and are skipped.
            Field[] fields = new Field[header.getLastCellNum()];
            for (Cell cell : header) {
                // Header text that names no declared field throws NoSuchFieldException, which the
                // catch turns into IllegalArgumentException.
                fields[cell.getColumnIndex()] = dtoClass.getDeclaredField(formatter.formatCellValue(cell));
                fields[cell.getColumnIndex()].setAccessible(true);
            }
            List<Dto> batch = new ArrayList<>();
            while (rows.hasNext()) {
                Row row = rows.next();
                Dto dto = dtoClass.getDeclaredConstructor().newInstance();
                for (int column = 0; column < fields.length; column++) {
                    Cell cell = row.getCell(column);
                    String text = formatter.formatCellValue(cell);
                    // Blank cells are skipped, so the field keeps its default; an unset Integer
                    // stays null.
                    if (fields[column] != null && !text.isBlank())
                        fields[column].set(dto, value(cell, fields[column].getType(), text));
                }
                batch.add(dto);
                // A batch is flushed when it is full or when the row is the last. With batch size
                // 2 and rows p1, p2, p3, the consumer gets [p1, p2], then [p3]. A header-only
                // sheet never calls it.
                if (batch.size() == importConfig.getBatchSize() || !rows.hasNext()) {
                    consumer.accept(batch);
                    batch = new ArrayList<>();
                }
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("Cannot import " + dtoClass.getName(), e);
        }
    }

    private Object value(Cell cell, Class<?> type, String text) {
        if (type == String.class) return text;
        // Non-string fields read the cell's typed value, so a text cell under a numeric field
        // throws. Numbers are truncated toward zero for int and long, and other types receive the
        // double itself.
        if (type == boolean.class || type == Boolean.class) return cell.getBooleanCellValue();
        double number = cell.getNumericCellValue();
        if (type == int.class || type == Integer.class) return (int) number;
        return type == long.class || type == Long.class ? (Object) (long) number : number;
    }
}
