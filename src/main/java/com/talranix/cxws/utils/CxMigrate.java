/*
 * Command-line tool that copies repository instances from one directory tree to another. main
 * requires -from and -to, each given once. migrate then loads a migration MOF and walks the source
 * tree, where each directory holding files names a class and its parent path names the namespace.
 * For each class found, the class's provider is set to one over the target directory. Instances
 * read from the source, through a provider that takes undecryptable passwords as clear text, are
 * then re-created on the class.
 */
package com.talranix.cxws.utils;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.exceptions.Unexpected;
import com.talranix.cxws.mofcompiler.MofParser;
import com.talranix.cxws.providers.repository.ObfuscatingRepositoryProvider;
import com.talranix.log.TalraNixLogger;

import java.io.File;
import java.net.URL;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

import org.apache.log4j.PropertyConfigurator;

public class CxMigrate
{
  private static TalraNixLogger logger = TalraNixLogger.getLogger(CxMigrate.class.getName());

  public static void main(String[] args) 
  {
    PropertyConfigurator.configure(getURL("migrate-log4j.properties"));

    try {
      // Exactly four arguments are accepted: two flag and value pairs, in either order.
      if (args.length != 4) {
        usage();
        System.exit(1);
      }

      String fromdir = null;
      String todir = null;

      for (int i = 0; i < args.length; i += 2) {
        // A repeated flag or any other word falls through to the usage branch.
        if (args[i].equals("-from") && fromdir == null)
          fromdir = args[i+1];
        else if (args[i].equals("-to") && todir == null)
          todir = args[i+1];
        else {
          usage();
          System.exit(1);
        }
      }

      if (fromdir == null || todir == null) {
        usage();
        System.exit(1);
      }

      migrate(new File(fromdir), new File(todir));
      
    } catch (Exception e) {
      logger.warnMessage(e.toString(), e);
      e.printStackTrace();
    }
  }

  private static void migrate(File fromdir, File todir)
    throws Exception
  {
    logger.infoMessage("Processing mof");
    MofParser.parse(getURL("mof/cxws/cxws-migration.mof"), 
                    0);
    logger.infoMessage("mof processed");

    // The walk starts at the top with an empty prefix and no name, so the top directory is never
    // itself treated as a class.
    migrateDirectories("", null, fromdir, fromdir, todir);

    logger.infoMessage("Migration complete");
  }

  private static void migrateDirectories(String prefix, 
                                         String sup, 
                                         File dir, 
                                         File fromdir, 
                                         File todir)
    throws Exception
  {
    String childPrefix = null;
    boolean anyFiles = false;

    logger.infoMessage("Migrating " + dir.getAbsolutePath());

    File[] files = dir.listFiles();

    for (int i = 0; i < files.length; i ++) 
      {
        if (files[i].isDirectory())
          {
            if (childPrefix == null) {
              // Example: for fromdir/root/cimv2/X, the top call passes prefix "" to root, root
              // passes "/root" to cimv2, and cimv2 passes "/root/cimv2" with name X, so X's files
              // are looked up as class X in namespace /root/cimv2.
              childPrefix = (sup == null ? prefix : prefix + "/" + sup);
            }
            
            migrateDirectories(childPrefix, files[i].getName(), files[i], fromdir, todir);
          }
        else
          anyFiles = true;
      }

    if (anyFiles && sup != null) // dir contains files: check for namespace, class
      {
        CxNamespace ns = CxNamespace.getExistingNamespaceOrNull(prefix);
        if (ns != null) 
          {
            CxClass cc = ns.getClassOrNull(sup);
            // Instances of a directory with no matching class are left behind; a directory whose
            // namespace doesn't exist is skipped without a message.
            if (cc == null) {
              logger.infoMessage("Abandoning instances of " + ns + ":" + sup + " because no corresponding class definition found.");
            } else {
              try {
                logger.infoMessage("Migrating instances of " + cc.shortForm());
                cc.setProvider(new ObfuscatingRepositoryProvider(cc, todir));
                migrate(cc, fromdir);
              } catch (Exception e) {
                logger.warnMessage("Migration for " + cc.shortForm() + " failed.", e);
              }
            }
          }
      }
  }

  /**
   * Reads the source tree; the usedClearText flag makes the clear-text notice appear once per
   * provider, and one provider is built per class.
   */
  private static class DecryptingRepositoryProvider
    extends ObfuscatingRepositoryProvider
  {
    private boolean usedClearText = false;

    public DecryptingRepositoryProvider(CxClass cc, File fromdir) 
    {
      super(cc, fromdir);
    }

    // A password value that can't be decrypted is taken as clear text (p is the key, the systemName value)
    protected String decrypt(String p, String value)
    {
      try {
        return super.decrypt(p, value);
      } catch (Unexpected u) {
        if (u.getCause() instanceof BadPaddingException || u.getCause() instanceof IllegalBlockSizeException
            || u.getCause() instanceof IllegalArgumentException) {
          if (! usedClearText)
            logger.infoMessage("  Password property for " + cc.shortForm() + 
                               " read as clear text.");
          usedClearText = true;
          return value;
        } else {
          // Any other decryption failure still propagates.
          throw u;
        }
      }
    }
  }

  private static void migrate(CxClass cc, File fromdir)
    throws Exception
  {
    final ObfuscatingRepositoryProvider fromProvider = new DecryptingRepositoryProvider(cc, fromdir);
    final CxClass cc1 = cc;

    // Each source instance is re-created on the class from its assignments; one that fails is
    // logged and skipped so the rest still go through.
    fromProvider.enumerateDirectInstances(CxCondition.ALWAYS, new InstanceReceiver(CxCondition.ALWAYS, logger) {
        protected void accept(CxInstance inst) {
          try {
            cc1.createInstance(inst.toAssignments());
          } catch (Exception e) {
            logger.warnMessage("Couldn't process instance " + inst, e);
          }
        }
      });
  }

  public static URL getURL(String filename)
    {
      // Resources come from the classpath; getResource returns null when a name isn't found.
      return CxMigrate.class.getClassLoader().getResource(filename);
    }

  private static void usage()
  {
    System.out.println("CxMigrate -from <fromdir> -to <todir>");
    System.out.println("  <fromdir>/root/cimv2 should exist, along with any other namespaces");
    System.out.println("  <todir> specifies the destination (a repository segment)");
  }
}
