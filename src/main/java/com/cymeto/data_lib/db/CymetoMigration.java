/*
 * Room migration step between a caller-supplied start and end schema version; its migrate method
 * runs no statements on the database.
 */
package com.cymeto.data_lib.db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * 数据库更新操作
 */
public class CymetoMigration extends Migration {
    public CymetoMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
    }
}
