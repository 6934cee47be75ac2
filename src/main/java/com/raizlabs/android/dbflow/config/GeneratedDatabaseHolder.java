package com.raizlabs.android.dbflow.config;

/**
 * Registers every database of the app: the FlowManager builds it on init.
 */
public final class GeneratedDatabaseHolder extends DatabaseHolder {

  public GeneratedDatabaseHolder() {
    new DatabaseKatakanaDic_Database(this);
  }
}
