/*
 * Registers the ten model classes of the KatakanaDic database with the library and reports fixed
 * settings for it. The constructor repeats the same four steps for each model: it links the class
 * to this definition in the shared holder, adds it to the model list, maps its table name back to
 * the class, and stores a new adapter built with the holder and this definition. The overridden
 * getters return constants: a file-backed database at version 1, with foreign key support, backup
 * and consistency checks all off.
 */
package com.raizlabs.android.dbflow.config;

/**
 * Used internally by the library to wire up this database.
 */
public final class DatabaseKatakanaDic_Database extends com.raizlabs.android.dbflow.config.DatabaseDefinition {

  /**
   * The steps for each model follow one fixed order: the holder link, then the list entry, then
   * the table-name-to-class entry, then the adapter keyed by class. Adding a model means repeating
   * all four, with its table name written here as a literal.
   */
  public DatabaseKatakanaDic_Database(com.raizlabs.android.dbflow.config.DatabaseHolder holder) {

    super();
    holder.putDatabaseForTable(fe.application.katakanadic.models.Language.class, this);

    Class<fe.application.katakanadic.models.Language> c = fe.application.katakanadic.models.Language.class;
    models.add(c);
    modelTableNames.put("languages", c);
    modelAdapters.put(c, new fe.application.katakanadic.models.Language_Adapter(holder, this));
    holder.putDatabaseForTable(fe.application.katakanadic.models.Result.class, this);

    Class<fe.application.katakanadic.models.Result> c1 = fe.application.katakanadic.models.Result.class;
    models.add(c1);
    modelTableNames.put("results", c1);
    modelAdapters.put(c1, new fe.application.katakanadic.models.Result_Adapter(holder, this));
    holder.putDatabaseForTable(fe.application.katakanadic.models.Country.class, this);

    Class<fe.application.katakanadic.models.Country> c2 = fe.application.katakanadic.models.Country.class;
    models.add(c2);
    modelTableNames.put("countries", c2);
    modelAdapters.put(c2, new fe.application.katakanadic.models.Country_Adapter(holder, this));
    holder.putDatabaseForTable(fe.application.katakanadic.models.LargeClass.class, this);

    Class<fe.application.katakanadic.models.LargeClass> c3 = fe.application.katakanadic.models.LargeClass.class;
    models.add(c3);
    modelTableNames.put("large_classes", c3);
    modelAdapters.put(c3, new fe.application.katakanadic.models.LargeClass_Adapter(holder, this));
    holder.putDatabaseForTable(fe.application.katakanadic.models.Area.class, this);

    Class<fe.application.katakanadic.models.Area> c4 = fe.application.katakanadic.models.Area.class;
    models.add(c4);
    modelTableNames.put("areas", c4);
    modelAdapters.put(c4, new fe.application.katakanadic.models.Area_Adapter(holder, this));
    holder.putDatabaseForTable(fe.application.katakanadic.models.Region.class, this);

    Class<fe.application.katakanadic.models.Region> c5 = fe.application.katakanadic.models.Region.class;
    models.add(c5);
    modelTableNames.put("regions", c5);
    modelAdapters.put(c5, new fe.application.katakanadic.models.Region_Adapter(holder, this));
    holder.putDatabaseForTable(fe.application.katakanadic.models.SmallClass.class, this);

    Class<fe.application.katakanadic.models.SmallClass> c6 = fe.application.katakanadic.models.SmallClass.class;
    models.add(c6);
    modelTableNames.put("small_classes", c6);
    modelAdapters.put(c6, new fe.application.katakanadic.models.SmallClass_Adapter(holder, this));
    holder.putDatabaseForTable(fe.application.katakanadic.models.Example.class, this);

    Class<fe.application.katakanadic.models.Example> c7 = fe.application.katakanadic.models.Example.class;
    models.add(c7);
    modelTableNames.put("examples", c7);
    modelAdapters.put(c7, new fe.application.katakanadic.models.Example_Adapter(holder, this));
    holder.putDatabaseForTable(fe.application.katakanadic.models.Word.class, this);

    Class<fe.application.katakanadic.models.Word> c8 = fe.application.katakanadic.models.Word.class;
    models.add(c8);
    modelTableNames.put("words", c8);
    modelAdapters.put(c8, new fe.application.katakanadic.models.Word_Adapter(holder, this));
    holder.putDatabaseForTable(fe.application.katakanadic.models.MyList.class, this);

    Class<fe.application.katakanadic.models.MyList> c9 = fe.application.katakanadic.models.MyList.class;
    models.add(c9);
    modelTableNames.put("mylists", c9);
    modelAdapters.put(c9, new fe.application.katakanadic.models.MyList_Adapter(holder, this));
  }

  @Override
  public final Class<? > getAssociatedDatabaseClassFile() {
    // Links this definition to the application's Database class rather than to any of the model
    // classes registered above.
    return fe.application.katakanadic.models.Database.class;
  }

  @Override
  public final boolean isForeignKeysSupported() {
    // With foreign keys reported as unsupported, links between these ten tables are not enforced
    // by the database itself.
    return false;
  }

  @Override
  public final boolean isInMemory() {
    // False keeps the data in a file named after getDatabaseName rather than in memory, so it
    // survives the process.
    return false;
  }

  @Override
  public final boolean backupEnabled() {
    return false;
  }

  @Override
  public final boolean areConsistencyChecksEnabled() {
    return false;
  }

  @Override
  public final int getDatabaseVersion() {
    // The version is compared with the one stored on the device, so any change to these models'
    // tables needs this raised above 1 for an upgrade to run.
    return 1;
  }

  @Override
  public final String getDatabaseName() {
    // Forms the database file name, so changing it makes the app open a different, new file
    // instead of the existing data.
    return "KatakanaDic";
  }
}
